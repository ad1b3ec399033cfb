// Stand-in for the Flurry agent's "start core modules" task.
package com.flurry.sdk;

import analyticslog.AnalyticsLog;

public final class b_2 implements Runnable {
    @Override
    public void run() {
        AnalyticsLog.log(3, "Flurry core modules started");
    }
}
