// Stand-in for the ads SDK's AdRequest, made from the obfuscated builder the app names (da.c_2).
package com.google.android.gms.ads;

public class AdRequest {
    public final da.c_2 a;

    public AdRequest(da.c_2 builder) {
        this.a = builder;
    }
}
