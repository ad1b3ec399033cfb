// Stand-in for the Flurry agent's module-registration task (obfuscated merged task, kind 1 = register).
package com.flurry.sdk;

import android.content.Context;

import java.util.List;

import analyticslog.AnalyticsLog;

public final class m3_2 implements Runnable {
    public final s2_2 agent;
    public final Context context;
    public final List modules;
    public final int kind;

    public m3_2(s2_2 agent, Context context, List modules, int kind) {
        this.agent = agent;
        this.context = context;
        this.modules = modules;
        this.kind = kind;
    }

    @Override
    public void run() {
        AnalyticsLog.log(3, "Registered " + modules.size() + " Flurry modules for " + context.getPackageName());
    }
}
