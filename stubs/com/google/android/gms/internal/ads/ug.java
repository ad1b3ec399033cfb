// Stand-in for the ads SDK's native-ad-loaded listener wrapper (obfuscated ug): a the kind, b the listener.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class ug {
    public final int a;
    public final NativeAd.OnNativeAdLoadedListener b;

    public ug(int kind, NativeAd.OnNativeAdLoadedListener listener) {
        this.a = kind;
        this.b = listener;
    }
}
