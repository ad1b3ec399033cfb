/*
 * On a click, tells the activity's current ad object that it closed, if one is set, then finishes
 * the activity.
 */
package app.ads;

import android.view.View;

import app.callbacks.ClickListener;

import com.free.ai.camelvpn.advertise.FullNativeAdActivity;
import com.free.ai.camelvpn.beans.AdObject;

public final class FullNativeAdCloseListener implements ClickListener {
    public final FullNativeAdActivity activity;

    public FullNativeAdCloseListener(FullNativeAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AdObject adObject = this.activity.adObject;
        if (adObject != null) adObject.onAdClose();
        this.activity.finish();
    }
}
