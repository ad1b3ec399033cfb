// Stand-in for a Flurry data observer: logs each value a provider hands it.
package com.flurry.sdk;

import analyticslog.AnalyticsLog;

public class f4_2 {
    public final String name;

    public f4_2(String name) {
        this.name = name;
    }

    public void a(Object data) {
        AnalyticsLog.log(3, name + " <- " + data);
    }
}
