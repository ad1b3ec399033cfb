// Stand-in for the Flurry agent's session-start task (kind 0): records the session timeout and start.
package com.flurry.sdk;

import android.content.Context;

import analyticslog.AnalyticsLog;

public final class d_2 implements Runnable {
    public static volatile long sessionStart;
    public static volatile int continueSessionMillis;

    public final s2_2 agent;
    public final int timeout;
    public final Context context;
    public final int kind;

    public d_2(s2_2 agent, int timeout, Context context, int kind) {
        this.agent = agent;
        this.timeout = timeout;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        continueSessionMillis = timeout;
        sessionStart = System.currentTimeMillis();
        AnalyticsLog.log(3, "Flurry session started for " + context.getPackageName() + ", timeout " + timeout + " ms");
    }
}
