// Stand-in for the logging library's Platform: default object formatters and its warning channel.
package logplatform;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LogPlatform {
    public static final LogPlatform instance = new LogPlatform();

    /** Turns an object of one class into log text. */
    public interface ObjectFormatter {
        String format(Object object);
    }

    private final Map<Class<?>, ObjectFormatter> defaults;

    private LogPlatform() {
        Map<Class<?>, ObjectFormatter> map = new HashMap<>();
        map.put(Intent.class, o -> ((Intent) o).toUri(0));
        map.put(Bundle.class, o -> {
            Bundle bundle = (Bundle) o;
            StringBuilder sb = new StringBuilder("Bundle[");
            for (String key : bundle.keySet()) {
                sb.append(key).append('=').append(bundle.get(key)).append(' ');
            }
            return sb.append(']').toString();
        });
        defaults = Collections.unmodifiableMap(map);
    }

    public Map<Class<?>, ObjectFormatter> defaultObjectFormatters() {
        return defaults;
    }

    public void warnAlreadyInitialized() {
        Log.w("LogPlatform", "Logger is already initialized, do not initialize again");
    }
}
