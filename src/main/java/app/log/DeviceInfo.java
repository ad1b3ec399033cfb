// The device info that AnalyticsLogger reports: device id (readDeviceId), shared instance
// (shared), IMEI-like id (imei), app id (appId) and app key (appKey), read from Android's settings and the app's preferences.
package app.log;

import android.content.Context;
import android.provider.Settings;

import user.UserInfo;

public final class DeviceInfo {
    public static DeviceInfo shared;

    /** No IMEI is readable without privileged permissions: the device id takes its place. */
    public final Object imei;
    public final Object appId;
    public final Object appKey;

    public DeviceInfo(Context context, int kind) {
        imei = readDeviceId(context);
        appId = context.getPackageName();
        appKey = UserInfo.getUid();
    }

    /** Settings.Secure.ANDROID_ID, or the app's own stable id where the device has none. */
    public static String readDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null || id.isEmpty() ? UserInfo.getUid() : id;
    }
}
