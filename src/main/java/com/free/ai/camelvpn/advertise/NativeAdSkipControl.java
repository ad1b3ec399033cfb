package com.free.ai.camelvpn.advertise;

import android.widget.TextView;

import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.beans.AdPlaceBean;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.callbacks.ClickListener;

/** The full-screen native ad's skip control. */
final class NativeAdSkipControl {

    private NativeAdSkipControl() {
    }

    /**
     * ad_native_skip counts the place's showTime down in seconds, then reads its skip text and a tap
     * hands on to listener.
     */
    static void start(AdPlaceBean placeBean, NativeAdView adView, ClickListener listener) {
        final TextView skip = adView.findViewById(R.id.ad_native_skip);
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
