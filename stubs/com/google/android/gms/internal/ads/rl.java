// Stand-in for the ads SDK's NativeAd implementation (obfuscated rl): a the remote ad (n headline,
// p call to action, E price, v store, b star rating or -1, j advertiser, r destroy), c the icon.
// The served ad carries a headline, body and call to action made from its ad unit and serve number.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

import n6.s2_2;

public class rl extends NativeAd {
    /** The remote native ad. */
    public final class Remote {
        private boolean destroyed;

        public String n() throws RemoteException { return destroyed ? null : headline; }
        public String p() throws RemoteException { return destroyed ? null : callToAction; }
        /**
         * The remote price, store and advertiser are fixed at null, and the star rating at -1,
         * whatever the ad unit.
         */
        public String E() throws RemoteException { return null; }
        public String v() throws RemoteException { return null; }
        public double b() throws RemoteException { return -1.0; }
        public String j() throws RemoteException { return null; }
        public void r() throws RemoteException {
            destroyed = true;
        }
    }

    public static final class Icon extends NativeAd.Image {
        public final Drawable b;

        public Icon(Drawable drawable) {
            this.b = drawable;
        }

        @Override
        public Drawable getDrawable() {
            return b;
        }
    }

    private final String adUnitId;
    private final String headline;
    private final String body;
    private final String callToAction;
    private final MediaContent mediaContent;
    private final zzbek options;
    private final s2_2 adListener;
    public final Remote a = new Remote();
    public final Icon c;

    public rl(Context context, String adUnitId, int serveNumber, zzbek options, s2_2 adListener) {
        this.adUnitId = adUnitId;
        this.options = options;
        this.adListener = adListener;
        this.headline = "Ad " + serveNumber;
        this.body = "Native ad " + serveNumber + " for ad unit " + adUnitId;
        this.callToAction = "Open";
        int hue = Math.abs(adUnitId.hashCode() + serveNumber * 47) % 360;
        this.c = new Icon(new ColorDrawable(Color.HSVToColor(new float[]{hue, 0.6f, 0.9f})));
        this.mediaContent = new MediaContent(new ColorDrawable(Color.HSVToColor(new float[]{(hue + 180) % 360, 0.4f, 0.8f})), 1.91f);
    }

    @Override public String getHeadline() { return headline; }
    @Override public String getBody() { return a.destroyed ? null : body; }
    @Override public String getCallToAction() { return callToAction; }
    @Override public Image getIcon() { return c; }
    /**
     * Price, store, star rating and advertiser are always null in this stub, whereas an SDK-served
     * native ad returns whatever the ad carries.
     */
    @Override public String getPrice() { return null; }
    @Override public String getStore() { return null; }
    @Override public Double getStarRating() { return null; }
    @Override public String getAdvertiser() { return null; }
    @Override public MediaContent getMediaContent() { return a.destroyed ? null : mediaContent; }

    @Override
    public NetworkInfo adNetworkInfo() {
        return new NetworkInfo("com.google.ads.mediation.admob.AdMobAdapter");
    }

    @Override
    public void performClick() {
        if (!a.destroyed && adListener != null) {
            adListener.a.onAdClicked();
        }
    }

    @Override
    public void destroy() {
        a.destroyed = true;
    }

    @Override
    public String toString() {
        return "NativeAd(" + adUnitId + ", " + headline + ")";
    }
}
