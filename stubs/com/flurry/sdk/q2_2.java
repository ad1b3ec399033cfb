// Stand-in for the Flurry SDK's start-up clock.
package com.flurry.sdk;

import android.os.SystemClock;

public final class q2_2 {
    public static long startTime;

    private q2_2() {
    }

    /** Notes when the SDK was started. */
    public static void a() {
        startTime = SystemClock.elapsedRealtime();
    }
}
