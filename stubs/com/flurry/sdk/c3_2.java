// Stand-in for an obfuscated merged Flurry task; kind 3 re-sends a provider's state after a setting changed.
package com.flurry.sdk;

public final class c3_2 implements Runnable {
    public final int kind;
    public final f0_2 provider;

    public c3_2(int kind, f0_2 provider) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public void run() {
        provider.h();
    }
}
