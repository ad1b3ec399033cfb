// Stand-in for the Flurry agent: runs its setup tasks in order on one background worker.
package com.flurry.sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import analyticslog.AnalyticsLog;

public final class s2_2 {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "FlurryAgent");
        t.setDaemon(true);
        return t;
    });

    /** Queues a task; a failing task is logged and later ones still run. */
    public void d(Runnable task) {
        worker.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                AnalyticsLog.log(6, "Flurry task failed: " + e);
            }
        });
    }
}
