// Stand-in for a Flurry data provider (location, session, device, ...): observers subscribe and get its current state.
package com.flurry.sdk;

import java.util.ArrayList;
import java.util.List;

public class f0_2 {
    public final String name;
    private final List<f4_2> observers = new ArrayList<>();
    /** Reporting on (used by the location provider). */
    public boolean j = true;
    /** Provider-specific switch (the session provider's "include background sessions"). */
    public boolean k;

    public f0_2(String name) {
        this.name = name;
    }

    /** Subscribes an observer and hands it the current state at once. */
    public synchronized void k(f4_2 observer) {
        observers.add(observer);
        observer.a(state());
    }

    /** Hands the current state to every observer again. */
    public synchronized void h() {
        for (f4_2 observer : observers) {
            observer.a(state());
        }
    }

    /** Runs a provider task on the agent's worker. */
    public void d(Runnable task) {
        g_2.k().d(task);
    }

    private String state() {
        return name + "{reporting=" + j + ", flag=" + k + "}";
    }
}
