/*
 * Sets up the app process once: logging, key-value storage, locale handling, network monitoring,
 * the mobile ads SDK and Flurry analytics, all in a fixed order inside onCreate. It also acts as
 * its own activity lifecycle listener, counting started activities to tell when the app goes to
 * and returns from the background. On return to the foreground it may open LoadingAdActivity to
 * show a cached ad. The static instance and inBackground fields are the state other code can read.
 */
package com.free.ai.camelvpn;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.RemoteException;
import android.text.TextUtils;

import app.ads.AdCache;
import app.language.LocaleUtils;
import app.logging.AdsLog;
import adsinit.AdsFlagRegistry;
import adsinit.AdsSettingClient;
import adsinit.InitializeTask;
import adsinit.MobileAdsSettingManager;
import adsinit.SettingManagerListener;
import analytics.AnalyticsSettings;
import analyticslog.AnalyticsLog;
import appcontext.ContextHolder;
import com.flurry.sdk.c3_2;
import com.flurry.sdk.f0_2;
import com.flurry.sdk.f4_2;
import com.flurry.sdk.h4_2;
import com.flurry.sdk.h5_2;
import com.flurry.sdk.l2_2;
import com.flurry.sdk.m3_2;
import com.flurry.sdk.q2_2;
import com.flurry.sdk.s2_2;
import com.elvishew.xlog.LogConfiguration;
import com.elvishew.xlog.XLog;
import com.elvishew.xlog.formatter.border.DefaultBorderFormatter;
import com.elvishew.xlog.formatter.stacktrace.DefaultStackTraceFormatter;
import com.elvishew.xlog.formatter.thread.DefaultThreadFormatter;
import com.elvishew.xlog.printer.AndroidPrinter;
import com.elvishew.xlog.printer.Printer;
import com.free.ai.camelvpn.advertise.FullNativeAdActivity;
import com.free.ai.camelvpn.net.NetWorkMonitorManager;
import com.free.ai.camelvpn.ui.activity.LanguageActivity;
import com.free.ai.camelvpn.ui.activity.LoadingAdActivity;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.internal.ads.bd_2;
import com.google.android.gms.internal.ads.fe;
import com.google.android.gms.internal.ads.gd_2;
import com.google.android.gms.internal.ads.sj;
import com.google.android.gms.internal.ads.wp;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;
import language.LocaleActivityCallbacks;
import language.LocaleComponentCallbacks;

public final class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Assigned in the constructor, so it is set before onCreate and before any activity exists.
     */
    public static MyApplication instance;
    /**
     * True once the started count falls to zero in onActivityStopped. It is cleared on the next
     * start or when an activity is destroyed at a count of zero.
     */
    public static boolean inBackground;
    /**
     * Raised in onActivityStarted and lowered in onActivityStopped. A new activity starts before
     * the old one stops, so in-app navigation never brings it to zero: A started (1), B started
     * (2), A stopped (1).
     */
    public int startedActivityCount;

    public MyApplication() {
        instance = this;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registered first so the first activity's start is counted.
        this.registerActivityLifecycleCallbacks(this);
        LogConfiguration.Builder builder = new LogConfiguration.Builder();
        // XLog drops messages whose level is below this threshold, and Integer.MAX_VALUE lies
        // above the standard levels.
        builder.logLevel(Integer.MAX_VALUE);
        builder.tag("SUPER");
        builder.enableThreadInfo();
        builder.enableStackTrace(null, 1);
        builder.enableBorder();
        builder.borderFormatter(new DefaultBorderFormatter());
        builder.threadFormatter(new DefaultThreadFormatter());
        builder.stackTraceFormatter(new DefaultStackTraceFormatter());
        // build() copies the default object formatters into a new map, as none were set.
        LogConfiguration config = builder.build();
        Printer[] printers = {new AndroidPrinter()};
        // A repeated setup only logs a warning. The printer set still replaces the earlier one.
        XLog.init(config, printers);
        // Must run before any MMKV instance is opened elsewhere in the app.
        MMKV.initialize(this);
        // Accessing the holder makes sure it is loaded before the context is stored
        ContextHolder contextHolder = ContextHolder.INSTANCE;
        // Only checks that the application context is not null. The value is not kept.
        Intrinsics.checkNotNullExpressionValue(getApplicationContext(), "context.applicationContext");
        registerComponentCallbacks(new LocaleComponentCallbacks());
        // Makes the process default locales match the configuration built from the context that
        // attachBaseContext wrapped.
        LocaleList.setDefault(getResources().getConfiguration().getLocales());
        this.registerActivityLifecycleCallbacks(new LocaleActivityCallbacks());
        NetWorkMonitorManager.Companion.getInstance().init(this);

        // Mobile Ads initialization
        MobileAdsSettingManager settingManager = MobileAdsSettingManager.getInstance();
        // stateLock guards only the initializing and initialized flags, so the check and set below
        // happen as one step.
        Object stateLock = settingManager.stateLock;
        initAds:
        {
            synchronized (stateLock) {
                // A second caller leaves the labeled block at once. The Flurry setup after the
                // block still runs either way.
                if (settingManager.initializing) {
                    break initAds;
                }
                if (settingManager.initialized) {
                    break initAds;
                }
                // Set before the lock is released, so a concurrent call sees it and backs off.
                settingManager.initializing = true;
            }
            // Client setup and the choice of init thread are serialized on a separate lock from
            // the state flags.
            synchronized (settingManager.settingManagerLock) {
                try {
                    settingManager.ensureClient(this);
                    ((AdsSettingClient) settingManager.client).registerListener(new SettingManagerListener(settingManager));
                    ((AdsSettingClient) settingManager.client).setAdapterCreator(new sj());
                    Object requestSettings = settingManager.requestSettings;
                    // The request configuration is pushed only when at least one of the two tags
                    // differs from -1. For example, child-directed 1 with under-age -1 is sent.
                    if (((RequestConfiguration) requestSettings).getTagForChildDirectedTreatment() != -1
                            || ((RequestConfiguration) requestSettings).getTagForUnderAgeOfConsent() != -1) {
                        RequestConfiguration settings = (RequestConfiguration) requestSettings;
                        try {
                            ((AdsSettingClient) settingManager.client).setRequestConfiguration(new zzff(settings));
                        } catch (RemoteException e) {
                            AdsLog.warn("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    // A failure while creating or configuring the client is only logged. Execution
                    // still reaches the thread choice below.
                    AdsLog.error("MobileAdsSettingManager initialization failed", e);
                }
                gd_2.a(this);
                chooseThread:
                {
                    // With fe.a and the flag both true, init runs on the wp.a executor. Otherwise
                    // fe.b is tested with the same flag. If fe.a is true but the flag is false,
                    // and fe.b is true, the flag is still false, so init runs synchronously here.
                    if ((Boolean) fe.a.k()) {
                        bd_2 backgroundInitFlag = gd_2.g9;
                        if ((Boolean) AdsFlagRegistry.instance.flags.getValue(backgroundInitFlag)) {
                            AdsLog.info("Initializing on bg thread");
                            // The last argument, 0 here and 1 below, tells the task which path
                            // queued it.
                            wp.a.execute(new InitializeTask(settingManager, this, 0));
                            break chooseThread;
                        }
                    }
                    if ((Boolean) fe.b.k()) {
                        bd_2 backgroundInitFlag = gd_2.g9;
                        if ((Boolean) AdsFlagRegistry.instance.flags.getValue(backgroundInitFlag)) {
                            wp.b.execute(new InitializeTask(settingManager, this, 1));
                        } else {
                            AdsLog.info("Initializing on calling thread");
                            settingManager.initializeClient(this);
                        }
                    } else {
                        AdsLog.info("Initializing on calling thread");
                        settingManager.initializeClient(this);
                    }
                }
            }
        }

        // Flurry analytics initialization
        ArrayList modules = new ArrayList<>();
        int sessionTimeout = AnalyticsSettings.sessionTimeout;
        // When this returns false, the whole Flurry block is skipped.
        if (l2_2.h()) {
            if (TextUtils.isEmpty("YOUR_FLURRY_API_KEY")) {
                throw new IllegalArgumentException("API key not specified");
            }
            AnalyticsSettings.appContext = getApplicationContext();
            com.android.billingclient.api.p_2.a().c = "YOUR_FLURRY_API_KEY";
            s2_2 agent = com.flurry.sdk.g_2.k();
            AtomicBoolean flurryInitialized = com.flurry.sdk.g_2.i;
            // The flag becomes true only at the end of this branch, after every setup task has
            // been queued.
            if (flurryInitialized.get()) {
                AnalyticsLog.log(2, "Invalid call to Init. Flurry is already initialized");
            } else {
                AnalyticsLog.log(2, "Initializing Flurry SDK");
                if (flurryInitialized.get()) {
                    AnalyticsLog.log(2, "Overridden call to register. Flurry is already initialized");
                }
                q2_2.a();
                // Work is handed to the agent through d(), so these tasks run in the order they
                // are queued here.
                agent.d(new m3_2(agent, this, modules, 1));
                h4_2 providers;
                // Lazily creates the shared provider set under a class lock, so concurrent callers
                // get the same object.
                synchronized (h4_2.class) {
                    if (h4_2.p == null) {
                        h4_2.p = new h4_2(0);
                    }
                    providers = h4_2.p;
                }
                h5_2 registry = h5_2.a();
                // If the registry is null, the providers are not linked. Later calls to h5_2.a()
                // in this branch still assume a registry exists.
                if (registry != null) {
                    registry.a.k((f4_2) providers.g);
                    registry.b.k((f4_2) providers.h);
                    registry.c.k((f4_2) providers.e);
                    registry.d.k((f4_2) providers.f);
                    registry.e.k((f4_2) providers.k);
                    registry.f.k((f4_2) providers.c);
                    registry.g.k((f4_2) providers.d);
                    registry.h.k((f4_2) providers.j);
                    registry.i.k((f4_2) providers.a);
                    registry.j.k((com.flurry.sdk.o_2) providers.i);
                    registry.k.k((f4_2) providers.b);
                    registry.l.k((f4_2) providers.l);
                    registry.m.k((f4_2) providers.m);
                    registry.n.k((f4_2) providers.n);
                    registry.o.k((f4_2) providers.o);
                }
                com.android.billingclient.api.p_2 keys = com.android.billingclient.api.p_2.a();
                if (TextUtils.isEmpty(keys.b)) {
                    keys.b = keys.c;
                }
                h5_2.a().i.h();
                f0_2 locationProvider = h5_2.a().a;
                // Location reporting is switched off before the task below is queued, and a
                // level-5 message records this.
                locationProvider.j = false;
                AnalyticsLog.log(5,
                        "Location analytics report is disabled, please enable it to improve your Flurry analytics metrics.");
                locationProvider.d(new c3_2(3, locationProvider));
                h5_2.a().f.k = true;
                // Turns on SDK logging at level 2 before the session tasks are queued.
                AnalyticsLog.enabled = true;
                AnalyticsLog.level = 2;
                agent.d(new com.flurry.sdk.b_2());
                agent.d(new com.flurry.sdk.f_2(true));
                // The session timeout read at the start of this block is passed into the session
                // task.
                agent.d(new com.flurry.sdk.d_2(agent, sessionTimeout, this, 0));
                agent.d(new com.flurry.sdk.e_2(0, agent, false));
                flurryInitialized.set(true);
            }
        }
        // Applies to every SmartRefreshLayout created after this point.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new AppRefreshHeaderCreator(0));

    }

    @Override
    public final void attachBaseContext(Context base) {
        // The base is wrapped before super stores it, so the application's resources already use
        // the chosen locale when onCreate runs.
        super.attachBaseContext(LocaleUtils.wrap(base));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Finishing the last activity after it stopped clears the flag. Backing out of the app
        // therefore leads to a fresh start without an ad, while pressing Home keeps the flag set.
        if (this.startedActivityCount == 0)
            inBackground = false;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Checked before the flag and counter change, so the value reflects the state before this
        // start.
        if (inBackground) {
            // LoadingAdActivity is in the list, so the activity it launches does not trigger
            // another launch when it starts.
            boolean excludedScreen = activity instanceof LanguageActivity || activity instanceof FullNativeAdActivity || activity instanceof LoadingAdActivity;
            // All four ad-cache conditions must hold. If any one fails, no ad screen opens.
            if (!excludedScreen && AdCache.canLoadAd() && !AdCache.isAdLoading && AdCache.hasCachedMixedAd())
                activity.startActivity(new Intent(activity, LoadingAdActivity.class));
        }

        // Cleared on every start, so only the first start after backgrounding can open the ad
        // screen.
        inBackground = false;
        ++this.startedActivityCount;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // When the count reaches zero, no activity is visible, and the app is marked as in the
        // background.
        --this.startedActivityCount;
        if (this.startedActivityCount == 0)
            inBackground = true;
    }
}
