// Stand-in for the ads SDK's request-configuration parcel (zzff), built from the request settings.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.RequestConfiguration;

public class zzff {
    public final int childDirectedTag;
    public final int underAgeTag;

    public zzff(RequestConfiguration settings) {
        this.childDirectedTag = settings.getTagForChildDirectedTreatment();
        this.underAgeTag = settings.getTagForUnderAgeOfConsent();
    }
}
