package app.logging;

import android.util.Log;

/**
 * The app's and the ads code's android.util.Log wrapper, tagged "Ads".
 */
public final class AdsLog {
    private static final String TAG = "Ads";

    private AdsLog() {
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
