// Stand-in for the ads SDK's server-side flag (obfuscated bd_2): a key and its default value.
package com.google.android.gms.internal.ads;

public class bd_2 {
    public final String a;
    public final Object b;

    public bd_2(String key, Object defaultValue) {
        this.a = key;
        this.b = defaultValue;
    }
}
