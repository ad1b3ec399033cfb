// Stand-in for the Flurry SDK's global state: the agent and the initialised flag.
package com.flurry.sdk;

import java.util.concurrent.atomic.AtomicBoolean;

public final class g_2 {
    public static final AtomicBoolean i = new AtomicBoolean(false);
    private static final s2_2 agent = new s2_2();

    private g_2() {
    }

    public static s2_2 k() {
        return agent;
    }
}
