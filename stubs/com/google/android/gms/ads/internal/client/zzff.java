// Stand-in for the ads SDK's request-configuration parcel (zzff), built from the request settings.
package com.google.android.gms.ads.internal.client;

import adrequest.AdRequestSettings;

public class zzff {
    public final int childDirectedTag;
    public final int underAgeTag;

    public zzff(AdRequestSettings settings) {
        this.childDirectedTag = settings.childDirectedTag;
        this.underAgeTag = settings.underAgeTag;
    }
}
