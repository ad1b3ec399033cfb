/*
 * Loads and shows a native ad for one placement. loadAd builds a loader with video and native
 * options, a load callback and an AdListener, then sends a request. On success onLoadedAd logs an
 * analytics line, marks the ad loaded and stores it. showAd only launches FullNativeAdActivity
 * with the placement id when adIsAvailable finds the ad recent and loaded. isLoading asks the last
 * built loader, destroy releases the stored ad, and cache time, ad item and the failure flag live
 * in the AdObject base.
 */
package com.free.ai.camelvpn.beans;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import app.vpn.VpnState;

import app.log.AnalyticsLogger;

import app.status.ModeHandler;

import com.blankj.utilcode.util.Utils;
import com.elvishew.xlog.XLog;
import com.free.ai.camelvpn.advertise.FullNativeAdActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.rl;
import com.google.android.gms.internal.ads.sj;
import com.google.android.gms.internal.ads.ug;
import com.google.android.gms.internal.ads.zzbek;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;

import l6.a;

import n6.f0_2;
import n6.j_2;
import n6.k2_2;
import n6.l2_2;
import n6.n_2;
import n6.p_2;
import n6.s2_2;

import p6.d0_2;

public final class AdvanceAd extends AdObject<NativeAd> {

    /**
     * Set only in onLoadedAd and never cleared in this class; adIsAvailable needs it true as well
     * as the age check.
     */
    private boolean isLoaded;
    /**
     * Last loader built by loadAd, which isLoading queries; it stays null until a load with a
     * placement id has run.
     */
    private AdLoader adLoader;

    @Override
    public void showAd(final Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        XLog.d("adIsAvailable() " + adIsAvailable());
        // The placement id, not the ad object, goes to the activity; an exception from starting it
        // is swallowed, so the caller sees no error.
        if (adIsAvailable()) {
            String key = getAdPlacementId();
            if (key != null) {
                try {
                    Intent intent = new Intent(activity, FullNativeAdActivity.class);
                    intent.putExtra("adId", key);
                    activity.startActivity(intent);
                } catch (Exception ignored) {
                }
            }
        }
    }

    @Override
    public void loadAd() {
        XLog.d("loadAd " + getAdPlace() + " " + getAdPlacementId());
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);
        a adOptionBuilder = new a();
        adOptionBuilder.f = videoOptions;
        // Style 1 sets field e of the options to 0; every other style keeps its default.
        if (getAdStyle() == 1) {
            adOptionBuilder.e = 0;
        }

        // Stays null when there is no placement id, so no request is sent and adLoader keeps its
        // previous value.
        AdLoader localAdLoaderTmp = null;
        String adId = getAdPlacementId();
        if (adId != null) {
            Context context = Utils.getApp();
            Context checkedContext = Preconditions.checkNotNull(context, "context cannot be null");
            n_2 clientFactory = p_2.f.b;
            sj adapterCreator = new sj();
            f0_2 loaderBuilder = (f0_2) new j_2(clientFactory, context, adId, adapterCreator).d(context, false);

            try {
                // Load results go to onLoadedAd with the placement id captured for the analytics
                // line; each registration step catches RemoteException on its own so later steps
                // still run.
                loaderBuilder.l0(new ug(1, nativeAd -> onLoadedAd(this, adId, nativeAd)));
            } catch (RemoteException e) {
                d0_2.k("Failed to add google native ad listener", e);
            }

            a nativeAdOptions = new a(adOptionBuilder);
            try {
                loaderBuilder.T3(new zzbek(nativeAdOptions));
            } catch (RemoteException e) {
                d0_2.k("Failed to specify native ad options", e);
            }

            // A failed load sets the base failure flag before notifying; clicks and closes are
            // forwarded to the base hooks.
            AdListener adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    XLog.d("id:" + getAdPlacementId() + " errorCode:" + error.getCode());
                    setLoadFailed(true);
                    onAdLoadFail(error);
                }

                @Override
                public void onAdClicked() {
                    onAdClick();
                }

                @Override
                public void onAdClosed() {
                    onAdClose();
                }
            };

            try {
                loaderBuilder.G2(new s2_2(adListener));
            } catch (RemoteException e) {
                d0_2.k("Failed to set AdListener.", e);
            }

            // If building fails, a fallback loader is still created, so an id always leads to a
            // request.
            try {
                localAdLoaderTmp = new AdLoader(checkedContext, loaderBuilder.b());
            } catch (RemoteException e) {
                d0_2.h("Failed to build AdLoader.", e);
                localAdLoaderTmp = new AdLoader(checkedContext, new k2_2(new l2_2()));
            }
        }
        if (localAdLoaderTmp != null) {
            this.adLoader = localAdLoaderTmp;
            localAdLoaderTmp.loadAd(new AdRequest(new da.c_2(20)));
        }
    }

    @Override
    public boolean adIsAvailable() {
        // Both must hold: age below the shared expiry and a completed load. For example, with a
        // 60000 ms expiry, cache time 1000 and now 62000, the age 61000 fails even when isLoaded
        // is true.
        return System.currentTimeMillis() - getCacheTime() < AdObject.getEXPIRED_TIME() && isLoaded;
    }

    @Override
    public void destroy() {
        // Does nothing when no ad was stored; a remote failure during release is only logged.
        NativeAd adItem = getAdItem();
        if (adItem != null) {
            rl nativeAdImpl = (rl) adItem;
            try {
                nativeAdImpl.a.r();
            } catch (RemoteException e) {
                d0_2.h("", e);
            }
        }
    }

    @Override
    public boolean isLoading() {
        // No loader means nothing is loading, and a remote failure while asking is also reported
        // as not loading.
        AdLoader adLoader = this.adLoader;
        if (adLoader == null) {
            return false;
        }
        try {
            return adLoader.b.r0();
        } catch (RemoteException e) {
            d0_2.k("Failed to check if ad is loading.", e);
            return false;
        }
    }

    /**
     * Logs result, connection phase, key, ad kind and placement id as one comma-separated line. If
     * connectState is 1 and an IP record exists, the phase is after_connect and the key is its IP,
     * or unknown_ip when that is null; otherwise it is before_connect with key local, giving
     * get_ad_success,before_connect,local,AdvanceAd,<id>.
     */
    private static final void onLoadedAd(final AdvanceAd advanceAd, final String adId, final NativeAd ad) {
        Intrinsics.checkNotNullParameter(advanceAd, "this$0");
        Intrinsics.checkNotNullParameter(adId, "$it");
        Intrinsics.checkNotNullParameter(ad, "ad");

        String header;
        String key;
        CountryIPAddressBean ipInfo;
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
        String logContent = String.format("%s,%s,%s,%s,%s", result, header, key, "AdvanceAd", adId);
        logger.log(0, logContent);

        // The flag and the item are set before onAdLoadSuccess, so code notified there already
        // sees an available ad.
        advanceAd.isLoaded = true;
        advanceAd.setAdItem(ad);
        advanceAd.onAdLoadSuccess();
    }
}
