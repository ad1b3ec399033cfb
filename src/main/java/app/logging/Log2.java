package app.logging;

import android.util.Log;

/**
 * The app's and the ads code's android.util.Log wrapper (also named logging.Log2 and adlog.Log2).
 */
public final class Log2 {
    private static final String TAG = "Ads";

    private Log2() {
    }

    public static void error(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void warn(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
