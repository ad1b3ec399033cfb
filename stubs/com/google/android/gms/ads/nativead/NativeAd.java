// Stand-in for the ads SDK's NativeAd (also reached as u6.b_2 in the obfuscated build): the ad's
// assets, its media, its network info, click reporting and destroy().
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    /** Which network served the ad. */
    public static final class NetworkInfo {
        private final String adapterName;

        public NetworkInfo(String adapterName) {
            this.adapterName = adapterName;
        }

        public String adapterName() {
            return adapterName;
        }
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract Image getIcon();

    public abstract String getPrice();

    public abstract String getStore();

    public abstract Double getStarRating();

    public abstract String getAdvertiser();

    public abstract MediaContent getMediaContent();

    public abstract NetworkInfo adNetworkInfo();

    /** Reports a click on one of the ad's asset views. */
    public abstract void performClick();

    public abstract void destroy();
}
