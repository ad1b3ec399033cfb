// Stand-in for the Flurry agent's "capture uncaught exceptions" setting task.
package com.flurry.sdk;

import analyticslog.AnalyticsLog;

public final class f_2 implements Runnable {
    public static volatile boolean captureExceptions;
    public final boolean enabled;

    public f_2(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void run() {
        captureExceptions = enabled;
        AnalyticsLog.log(3, "Crash reporting " + (enabled ? "enabled" : "disabled"));
    }
}
