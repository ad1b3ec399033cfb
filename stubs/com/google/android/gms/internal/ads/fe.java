// Stand-in for the ads SDK's client-side switches (obfuscated fe): a initialise on a background
// executor, b initialise on the lite executor; k() reads the switch.
package com.google.android.gms.internal.ads;

public final class fe {
    public static final fe a = new fe(false);
    public static final fe b = new fe(false);
    private final Boolean value;

    private fe(boolean value) {
        this.value = value;
    }

    public Object k() {
        return value;
    }
}
