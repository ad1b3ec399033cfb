// Stand-in for the ads SDK's client logger (obfuscated p6.d0_2): h error, k/l warning, j info, on android.util.Log.
package p6;

import android.util.Log;

public final class d0_2 {
    private static final String TAG = "Ads";

    public static void h(String message, Throwable t) {
        Log.e(TAG, message, t);
    }

    public static void k(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void l(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void j(String message) {
        Log.i(TAG, message);
    }
}
