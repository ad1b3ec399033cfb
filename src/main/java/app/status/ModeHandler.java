/*
 * Holds an integer mode that chooses the screen launchActivity opens, alongside device helpers for
 * notification settings, main-thread checks and network type. The no-argument, Object and
 * HashCombiner constructors fix the mode at 23, 20 and 21, and a static accessor lazily creates
 * the shared AnalyticsLogger.
 */
package app.status;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.free.ai.camelvpn.ui.activity.PayActivity;
import com.free.ai.camelvpn.ui.activity.SpeedTestActivity;

import app.log.AnalyticsLogger;
import app.util.HashCombiner;


public class ModeHandler {

    public static ModeHandler instance;
    public int mode;

    public ModeHandler(int mode) {
        this.mode = mode;
    }

    // Only modes 1..8 and 24..29 are kept; every other value falls back to 0.
    public ModeHandler(int mode, int unused) {
        // Example: (12, x) stores 0 because 12 lies outside both ranges, while (26, x) keeps 26;
        // the second argument is ignored.
        this((mode < 1 || mode > 8) && (mode < 24 || mode > 29) ? 0 : mode);
    }

    public void init(Context context) {
    }

    public boolean checkFlag(Context context) {
        return false;
    }

    public final void launchActivity(Activity activity) {
        // Mode 3 opens the pay screen. Every other mode starts SpeedTestActivity directly.
        switch (mode) {
            case 3:
                PayActivity.launchActivity(activity);
                break;
            default:
                activity.startActivity(new Intent(activity, SpeedTestActivity.class));
        }
    }

    public int getResultCode(Context context, TelephonyManager telephonyManager) {
        return 1001;
    }

    public Intent buildNotificationSettingsIntent(Activity activity) {
        // The package name and uid extras let the system settings screen open this app's own
        // notification page.
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    public static boolean isMainThread() {
        // True only on the thread whose Looper is the main looper; a thread without a looper gets
        // null and so false.
        boolean mainThread = Looper.myLooper() == Looper.getMainLooper();
        return mainThread;
    }

    public int getVolume(AudioManager audioManager) {
        return 0;
    }

    public void handleActivity(Activity activity) {
    }

    public int getNetworkType(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // This returns the raw TelephonyManager network type constant for the current data
        // network.
        return telephonyManager.getNetworkType();
    }

    public static AnalyticsLogger getInstance(Context context) {
        // The first call builds the logger from its context; later calls return that same instance
        // and ignore their context.
        if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(context);
        }
        AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
        kotlin.jvm.internal.Intrinsics.checkNotNull(analyticsLogger);
        return analyticsLogger;
    }

    public ModeHandler(Object ignored) {
        this(20);
    }

    public ModeHandler(HashCombiner hashCombiner) {
        this(21);
    }

    public ModeHandler() {
        this(23);
    }

    /**
     * Unlike the two-int constructor, this stores mode unchecked, so values outside 1..8 and
     * 24..29 are kept.
     */
    public ModeHandler(int mode, Object ignored) {
        this.mode = mode;
    }
}
