// Stand-in for the ads SDK's NativeAdOptions parcel (zzbek): the options a native load asks for.
package com.google.android.gms.internal.ads;

public class zzbek {
    public final int adChoicesPlacement;
    public final boolean startMuted;

    public zzbek(l6.a options) {
        this.adChoicesPlacement = options.e;
        this.startMuted = options.f == null || options.f.getStartMuted();
    }
}
