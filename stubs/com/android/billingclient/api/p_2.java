// Stand-in for the Flurry SDK's API-key store (obfuscated com.android.billingclient.api.p_2).
package com.android.billingclient.api;

public final class p_2 {
    private static final p_2 instance = new p_2();

    /** The key in use. */
    public String b;
    /** The key handed to init. */
    public String c;

    public static p_2 a() {
        return instance;
    }
}
