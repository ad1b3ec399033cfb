// Stand-in for the Flurry SDK's log switch and writer: prints through android.util.Log.
package analyticslog;

import android.util.Log;

public final class AnalyticsLog {
    public static boolean enabled;
    /** Lowest android.util.Log level printed while enabled; warnings and errors always print. */
    public static int level = Log.WARN;

    private AnalyticsLog() {
    }

    public static void log(int logLevel, String msg) {
        if (logLevel >= Log.WARN || (enabled && logLevel >= level)) {
            Log.println(logLevel, "FlurryAgent", msg);
        }
    }
}
