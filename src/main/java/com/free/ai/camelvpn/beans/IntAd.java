/*
 * Loads and shows an interstitial ad for one placement. On success loadAd logs an analytics line,
 * stamps the cache time, stores the ad and attaches a FullScreenCallback before notifying the
 * base. showAd removes this object from AdCache and shows the ad only while its cache time is
 * within the expiry. The callback keeps the shared AdCache.isAdLoading flag true while the ad is
 * on screen. The loading flag is cleared on load failure, load success and dismissal.
 */
package com.free.ai.camelvpn.beans;

import android.app.Activity;
import android.os.RemoteException;

import app.vpn.VpnState;

import app.ads.AdCache;

import app.log.AnalyticsLogger;

import app.status.ModeHandler;

import com.blankj.utilcode.util.Utils;
import com.elvishew.xlog.XLog;
import com.google.android.gms.internal.ads.li;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import n6.j0_2;
import n6.s_2;

import p6.d0_2;

public final class IntAd extends AdObject<InterstitialAd> {

    /**
     * Reported by isLoading; nothing in this class sets it to true.
     */
    private boolean loading;

    public final boolean getLoading() {
        return this.loading;
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void showAd(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        try {
            XLog.d("adIsAvailable() " + this.adIsAvailable());
            if (this.adIsAvailable()) {
                // Removed from AdCache before showing, even when the stored ad turns out null; any
                // exception is swallowed.
                AdCache.removeCachedAd(this);
                XLog.d("show int ad ");
                InterstitialAd adItem = this.getAdItem();
                if (adItem != null) {
                    adItem.show(activity);
                }
            }
        } catch (Exception ignored) {
        }

    }

    @Override
    public void loadAd() {
        XLog.d("loadAd " + this.getAdPlace() + " " + this.getAdPlacementId());
        AdRequest adRequest = new AdRequest(new da.c_2(20));
        String adId = this.getAdPlacementId();
        if (adId != null) {
            // Nothing is requested when the placement id is null.
            InterstitialAd.load(Utils.getApp(), adId, adRequest, new k6.a() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    Intrinsics.checkNotNullParameter(error, "error");
                    XLog.d(" id:" + getAdPlacementId() + " errorCode:" + error.getCode() + " - " + error.getMessage());
                    setLoading(false);
                    setLoadFailed(true);
                    onAdLoadFail(error);
                }

                @Override
                public void onAdLoaded(Object loadedAd) {
                    onAdLoaded((InterstitialAd) loadedAd);
                }

                public void onAdLoaded(final InterstitialAd ad) {
                    Intrinsics.checkNotNullParameter(ad, "ad");
                    XLog.d(" id:" + getAdPlacementId() + " 成功");

                    String header;
                    String key;
                    CountryIPAddressBean ipInfo;
                    // Same phase rule as the native ad, but the ad-kind column is empty, giving
                    // get_ad_success,before_connect,local,,<id> when not connected.
                    if (VpnState.connectState == 1 && (ipInfo = VpnState.countryIpAddress) != null) {
                        header = "after_connect";
                        key = ipInfo.getIp();
                        if (key == null) key = "unknown_ip";  // 兜底避免 null
                    } else {
                        header = "before_connect";
                        key = "local";
                    }
                    AnalyticsLogger logger = ModeHandler.getInstance(Utils.getApp());

                    String result = "get_ad_success";
                    String logContent = String.format("%s,%s,%s,%s,%s", result, header, key, "", adId);
                    logger.log(0, logContent);

                    setLoading(false);
                    // adIsAvailable measures the ad's age from this time.
                    setCacheTime(System.currentTimeMillis());
                    setAdItem(ad);

                    final IntAd owner = IntAd.this;

                    FullScreenCallback callback = new FullScreenCallback(owner);

                    // The callback is attached through field c of the concrete ad. If c is null
                    // nothing is attached, and dismiss and click events do not reach this object.
                    // A remote failure is only logged, and success is still reported.
                    li interstitialImpl = (li) ad;

                    try {
                        j0_2 callbackSetter = interstitialImpl.c;
                        if (callbackSetter != null) {
                            callbackSetter.O0(new s_2(callback));
                        }
                    } catch (RemoteException e) {
                        d0_2.l("#007 Could not call remote method.", e);
                    }
                    onAdLoadSuccess();
                }
            });
        }
    }

    @Override
    public boolean adIsAvailable() {
        // There is no loaded flag here: availability rests only on the age of the cache time.
        return System.currentTimeMillis() - getCacheTime() < AdObject.getEXPIRED_TIME();
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean isLoading() {
        return this.loading;
    }

    /**
     * Keeps AdCache.isAdLoading true from show until dismissal and forwards close and click to the
     * owner.
     */
    public static final class FullScreenCallback extends FullScreenContentCallback {
        final IntAd owner;

        public FullScreenCallback(IntAd ad) {
            super();
            this.owner = ad;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // The close is reported before the flags are cleared.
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
}
