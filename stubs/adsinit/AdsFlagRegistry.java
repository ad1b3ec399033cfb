// Stand-in for the ads SDK's flag registry (adsinit.AdsFlagRegistry): flags read their defaults once loaded.
package adsinit;

import android.content.Context;

import com.google.android.gms.internal.ads.bd_2;

import java.util.HashMap;
import java.util.Map;

public final class AdsFlagRegistry {
    public static final AdsFlagRegistry instance = new AdsFlagRegistry();
    public final Flags flags = new Flags();

    public static final class Flags {
        private final Map<String, Object> values = new HashMap<>();
        private boolean loaded;

        public synchronized void load(Context context) {
            loaded = true;
        }

        public synchronized Object getValue(bd_2 flag) {
            if (!loaded) {
                return flag.b;
            }
            Object value = values.get(flag.a);
            return value != null ? value : flag.b;
        }
    }
}
