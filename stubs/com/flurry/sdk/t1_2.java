// Stand-in for an obfuscated merged TimerTask class (com.flurry.sdk.t1_2); kind 3 is V2rayTimerService's one-tick
// counter.
package com.flurry.sdk;

import com.free.ai.camelvpn.services.V2rayTimerService;

import java.util.TimerTask;

public final class t1_2 extends TimerTask {
    public final int kind;
    public final Object owner;

    public t1_2(int kind, Object owner) {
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
