// Stand-in for an obfuscated merged helper: Flurry's "is this device supported" check (h) and the ads SDK's debug-settings reload (y).
package com.flurry.sdk;

import android.content.Context;
import android.os.Build;

import analyticslog.AnalyticsLog;

public final class l2_2 {
    private l2_2() {
    }

    /** Flurry runs from API 16 on; older devices are told so and skipped. */
    public static boolean h() {
        if (Build.VERSION.SDK_INT < 16) {
            AnalyticsLog.log(5, "Device SDK Version older than 16");
            return false;
        }
        return true;
    }

    /** Reloads ad debug settings after a debug broadcast; the stand-in ads SDK keeps none, so it only logs. */
    public static void y(Context context) {
        android.util.Log.d("Ads", "Ad debug settings reloaded for " + context.getPackageName());
    }
}
