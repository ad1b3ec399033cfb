// Stand-in for the ads SDK's AppOpenAd: load(...) loads one (answer posted on the main
// looper); the loaded ad is an s9_2.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.internal.StandInAds;
import com.google.android.gms.internal.ads.s9_2;

import com.google.android.gms.ads.AdRequest;

public abstract class AppOpenAd {
    public static void load(Context context, String adUnitId, AdRequest request, k6.a callback) {
        StandInAds.loadFullScreen(context, adUnitId, request, callback, s9_2::new);
    }
}
