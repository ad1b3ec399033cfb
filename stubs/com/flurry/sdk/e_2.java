// Stand-in for the Flurry agent's "include background sessions in metrics" setting task (kind 0).
package com.flurry.sdk;

import analyticslog.AnalyticsLog;

public final class e_2 implements Runnable {
    public static volatile boolean includeBackgroundSessions;

    public final int kind;
    public final s2_2 agent;
    public final boolean value;

    public e_2(int kind, s2_2 agent, boolean value) {
        this.kind = kind;
        this.agent = agent;
        this.value = value;
    }

    @Override
    public void run() {
        includeBackgroundSessions = value;
        AnalyticsLog.log(3, "Background sessions in metrics: " + value);
    }
}
