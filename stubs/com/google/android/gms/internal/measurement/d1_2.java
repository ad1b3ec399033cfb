// Stand-in for Firebase Analytics' measurement client (obfuscated d1_2): b runs a queued task at once.
package com.google.android.gms.internal.measurement;

public final class d1_2 {
    public final void b(Runnable task) {
        task.run();
    }
}
