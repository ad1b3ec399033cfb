// Stand-in for the obfuscated device-info helper (j9.b_2): device id (l), shared instance (h),
// IMEI-like id (b), app id (d) and app key (e), read from Android's settings and the app's preferences.
package j9;

import android.content.Context;
import android.provider.Settings;

import user.UserInfo;

public final class b_2 {
    public static b_2 h;

    /** No IMEI is readable without privileged permissions: the device id takes its place. */
    public final Object b;
    public final Object d;
    public final Object e;

    public b_2(Context context, int kind) {
        b = l(context);
        d = context.getPackageName();
        e = UserInfo.getUid();
    }

    /** Settings.Secure.ANDROID_ID, or the app's own stable id where the device has none. */
    public static String l(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null || id.isEmpty() ? UserInfo.getUid() : id;
    }
}
