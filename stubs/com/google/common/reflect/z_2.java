// Stand-in for the obfuscated application-context accessor (Utils.getApp) merged into this name.
package com.google.common.reflect;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public final class z_2 {
    public static Context n() {
        return Utils.getApp();
    }

    public static Context r() {
        return Utils.getApp();
    }

    /**
     * The full-screen native ad's skip control (the app's own code merged into this name): ad_native_skip
     * counts the place's showTime down in seconds, then reads its skip text and a tap hands on to listener.
     */
    public static void z(com.free.ai.camelvpn.beans.AdPlaceBean placeBean,
            com.google.android.gms.ads.nativead.NativeAdView adView, app.callbacks.ClickListener listener) {
        final android.widget.TextView skip = adView.findViewById(com.free.ai.camelvpn.R.id.ad_native_skip);
        if (skip == null) {
            return;
        }
        final CharSequence skipText = skip.getText();
        final int[] left = {placeBean.getShowTime()};
        skip.setOnClickListener(null);
        skip.post(new Runnable() {
            @Override
            public void run() {
                if (left[0] <= 0) {
                    skip.setText(skipText);
                    skip.setOnClickListener(listener);
                    return;
                }
                skip.setText(left[0] + "s");
                left[0]--;
                skip.postDelayed(this, 1000);
            }
        });
    }
}
