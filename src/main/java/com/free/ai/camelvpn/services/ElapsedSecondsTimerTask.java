// The app's merged TimerTask class; kind 3 is V2rayTimerService's one-tick counter.
package com.free.ai.camelvpn.services;

import java.util.TimerTask;

public final class ElapsedSecondsTimerTask extends TimerTask {
    public final int kind;
    public final Object owner;

    public ElapsedSecondsTimerTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((V2rayTimerService) owner).elapsedSeconds++;
        }
    }
}
