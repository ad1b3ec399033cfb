package app.status;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.flurry.sdk.x0_2;
import com.free.ai.camelvpn.base.BaseActivity;
import com.free.ai.camelvpn.ui.activity.PayActivity;
import com.free.ai.camelvpn.ui.activity.SpeedTestActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import app.core.Component;
import app.crashlog.LogStore;
import app.inject.ProviderSource;
import app.log.AnalyticsLogger;
import app.settings.FeatureFlags;
import app.settings.SettingsData;
import app.settings.SettingsParser;
import app.support.DefaultResource;
import app.tasks.CoroutineOwner;
import app.tasks.TaskContinuation;
import app.transport.TransportClock;
import app.util.HashCombiner;
import app.version.SequenceBuilder;
import app.version.VersionSelection;
import app.version.VersionSource;
import app.view.SessionSettings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Behaviour of the shared interface methods is chosen by mode, which is fixed at construction.
 */
public class ModeHandler
        implements ProviderSource, TaskContinuation, SequenceBuilder, Component, LogStore, SettingsParser {

    public static ModeHandler instance;
    public int mode;

    public ModeHandler(int mode) {
        this.mode = mode;
    }

    // Only modes 1..8 and 24..29 are kept; every other value falls back to 0.
    public ModeHandler(int mode, int unused) {
        this((mode < 1 || mode > 8) && (mode < 24 || mode > 29) ? 0 : mode);
    }

    public void init(Context context) {
    }

    public boolean checkFlag(Context context) {
        return false;
    }

    public final void launchActivity(Activity activity) {
        // Mode 3 needs a BaseActivity, because the cast fails otherwise. Every other mode starts
        // SpeedTestActivity directly.
        switch (mode) {
            case 3:
                Intent intent = new Intent(activity, PayActivity.class);
                ((BaseActivity) activity).openActivity(intent);
                break;
            default:
                activity.startActivity(new Intent(activity, SpeedTestActivity.class));
        }
    }

    public int getResultCode(Context context, TelephonyManager telephonyManager) {
        return 1001;
    }

    @Override
    public final void closeLog() {
    }

    @Override
    public final String getLogAsString() {
        return null;
    }

    @Override
    public final void writeToLog(long timestamp, String message) {
    }

    public Intent buildNotificationSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        // The extras name this app's package and uid for the system notification settings screen.
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    public static boolean isMainThread() {
        // On a thread without a looper, myLooper is null, so this returns false.
        boolean mainThread = Looper.myLooper() == Looper.getMainLooper();
        return mainThread;
    }

    public int getVolume(AudioManager audioManager) {
        return 0;
    }

    public void handleActivity(Activity activity) {
    }

    public int getNetworkType2(Context context) {
        // "phone" is the Context.TELEPHONY_SERVICE name.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        return telephonyManager.getNetworkType();
    }

    @Override
    public final VersionSelection select(Context context, String name, VersionSource versions) {
        switch (mode) {
            // The remote version wins whenever it is nonzero. The local version is read only when
            // the remote one is 0.
            case 14: {
                VersionSelection selection = new VersionSelection();
                int remote = versions.getRemoteVersion(context, name, true);
                selection.remoteVersion = remote;
                if (remote != 0) {
                    selection.result = 1;
                } else {
                    int local = versions.getLocalVersion(context, name);
                    selection.localVersion = local;
                    if (local != 0) {
                        selection.result = -1;
                    }
                }
                return selection;
            }
            case 15: {
                VersionSelection selection = new VersionSelection();
                int local = versions.getLocalVersion(context, name);
                selection.localVersion = local;
                int remote = versions.getRemoteVersion(context, name, true);
                selection.remoteVersion = remote;
                if (local == 0 && remote == 0) {
                    selection.result = 0;
                } else if (local >= remote) {
                    selection.result = -1;
                } else {
                    selection.result = 1;
                }
                return selection;
            }
            default: {
                VersionSelection selection = new VersionSelection();
                int local = versions.getLocalVersion(context, name);
                selection.localVersion = local;
                int remote;
                // The remote lookup passes false when a local version exists, and true otherwise.
                if (local != 0) {
                    remote = versions.getRemoteVersion(context, name, false);
                    selection.remoteVersion = remote;
                } else {
                    remote = versions.getRemoteVersion(context, name, true);
                    selection.remoteVersion = remote;
                }
                if (local == 0 && remote == 0) {
                    selection.result = 0;
                } else if (remote >= local) {
                    selection.result = 1;
                } else {
                    selection.result = -1;
                }
                return selection;
            }
        }
    }

    @Override
    public final SettingsData parse(x0_2 source, JSONObject json) throws JSONException {
        json.optInt("settings_version", 0);
        // Defaults are a 3600 s cache, 10 uploads per minute, backoff base 1.2 and 60 s steps.
        int cacheDuration = json.optInt("cache_duration", 3600);
        double uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double backoffBase = json.optDouble("on_demand_backoff_base", 1.2d);
        int backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);
        // Without "session", the limit falls back to 8 custom exception events.
        SessionSettings session = json.has("session")
                ? new SessionSettings(json.getJSONObject("session").optInt("max_custom_exception_events", 8), 4)
                : new SessionSettings(new JSONObject().optInt("max_custom_exception_events", 8), 4);
        // "features" is required; getJSONObject throws JSONException when it is absent.
        JSONObject features = json.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        FeatureFlags featureFlags = new FeatureFlags(collectReports, collectAnrs);
        long cacheDurationSeconds = (long) cacheDuration;
        // An explicit expires_at is used as is. Otherwise expiry is now plus cache_duration in ms,
        // e.g. 3600 gives now plus 3,600,000.
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at") : cacheDurationSeconds * 1000L + System.currentTimeMillis();
        return new SettingsData(expiresAt, session, featureFlags, uploadRate, backoffBase, backoffStepSeconds);
    }

    @Override
    public final Object get() {
        // The return type depends on mode, so callers must cast to match it.
        switch (mode) {
            case 9:
                return "com.google.android.datatransport.events";
            case 10:
                return new TransportClock(1);
            default:
                return new DefaultResource();
        }
    }

    @Override
    public final Object then(CoroutineOwner task) throws ApiException {
        // The task result must be a Boolean; null fails on unboxing. False is reported as status
        // 13.
        if (!((Boolean) task.getResult()).booleanValue()) {
            throw new ApiException(new Status(13, "listener already unregistered"));
        }
        return null;
    }

    public static AnalyticsLogger getInstance(Context context) {
        // The logger is created on the first call and reused after that.
        if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(context);
        }
        AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
        com.gyf.immersionbar.c_2.n(analyticsLogger);
        return analyticsLogger;
    }

    /**
     * The argument is ignored and the mode is fixed at 20.
     */
    public ModeHandler(Object obj) {
        this(20);
    }

    /**
     * The argument is ignored and the mode is fixed at 21.
     */
    public ModeHandler(HashCombiner hashCombiner) {
        this(21);
    }

    public ModeHandler() {
        this(23);
    }

    /**
     * Unlike the two-int constructor, this stores mode without the range check.
     */
    public ModeHandler(int mode, Object obj) {
        this.mode = mode;
    }
}
