/*
 * Tools tab that attaches ToolsClickListener modes 0 to 3 to the availability, geo info, speed
 * test and system info buttons, and a MergedLambda to the title's back button. On each resume it
 * logs a debug line and refreshes the native ad view. On destroy it releases the ad currently
 * shown, if there is one.
 */
package com.free.ai.camelvpn.ui.fragment;

import android.os.Bundle;
import android.os.RemoteException;

import app.activity.tasks.MergedLambda;

import com.google.android.gms.ads.nativead.NativeAd;

import base.BaseBindingFragment;

import com.elvishew.xlog.XLog;
import com.google.android.gms.internal.ads.rl;

import app.binding.FragmentUtilitiesBinding;

import app.logging.AdsLog;

public final class ToolsFragment extends BaseBindingFragment<FragmentUtilitiesBinding> {

    /**
     * Each button gets its own listener instance, and the mode passed here decides which screen
     * the click opens.
     */
    @Override
    public final void initListeners() {
        ((FragmentUtilitiesBinding) this.getBinding()).mtvAvailability.setOnClickListener(new ToolsClickListener(this, 0));
        ((FragmentUtilitiesBinding) this.getBinding()).mtvGeoInfo.setOnClickListener(new ToolsClickListener(this, 1));
        ((FragmentUtilitiesBinding) this.getBinding()).mtvSpeedTest.setOnClickListener(new ToolsClickListener(this, 2));
        ((FragmentUtilitiesBinding) this.getBinding()).mtvSystemInfo.setOnClickListener(new ToolsClickListener(this, 3));
        MergedLambda backListener = new MergedLambda(14, this);
        ((FragmentUtilitiesBinding) this.getBinding()).titleView.setBackClickListener(backListener);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            String param1 = arguments.getString("param1");
            String param2 = arguments.getString("param2");
        }

    }

    public static final int INDEX;

    static {
        INDEX = 0;
    }

    @Override
    public final void onResume() {
        super.onResume();
        XLog.d("! resume ");
        ((FragmentUtilitiesBinding) this.getBinding()).adNative.refreshAd();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The ad is read after super.onDestroy has run; when the view holds no current ad, the
        // release is skipped.
        NativeAd adItem = ((FragmentUtilitiesBinding) this.getBinding()).adNative.getNativeAdView().getCurrentAd();
        if (adItem != null) {
            // release the loaded native ad
            try {
                ((rl) adItem).a.r();
            } catch (RemoteException e) {
                // The failure is logged and swallowed, so destruction of the fragment is not
                // interrupted.
                AdsLog.error("", e);
            }
        }
    }

}
