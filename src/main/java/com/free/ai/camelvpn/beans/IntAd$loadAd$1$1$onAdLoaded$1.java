package com.free.ai.camelvpn.beans;

import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdCache;

/**
 * Full-screen callbacks for a shown interstitial, reported back to the owning IntAd.
 */
public final class IntAd$loadAd$1$1$onAdLoaded$1 extends FullScreenContentCallback {
    final IntAd owner;

    public IntAd$loadAd$1$1$onAdLoaded$1(IntAd ad) {
        super();
        this.owner = ad;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.onAdClose();
        this.owner.setLoading(false);
        AdCache.isAdLoading = false;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdCache.isAdLoading = true;
    }

    @Override
    public void onAdClicked() {
        this.owner.onAdClick();
    }
}
