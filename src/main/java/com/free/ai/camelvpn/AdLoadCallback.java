package com.free.ai.camelvpn;

import com.free.ai.camelvpn.beans.AdObject;
import com.free.ai.camelvpn.ui.fragment.FragmentAdFailedAction;
import com.free.ai.camelvpn.ui.fragment.FragmentAdLoadedAction;
import com.free.ai.camelvpn.ui.fragment.MainFragment;

import app.callbacks.AdCallback;
import adsdk.AdError;

/**
 * A caseId of 0 means the target is a MainActivity, and any other value a MainFragment. integerArg
 * is passed on unchanged to the loaded or failed action.
 */
public final class AdLoadCallback implements AdCallback {
    public final Integer integerArg;
    public final Object target;
    public final int caseId;

    public AdLoadCallback(Object target, Integer integerArg, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.integerArg = integerArg;
    }

    @Override
    public final void onAdLoaded(AdObject adObject) {
        switch (caseId) {
            case 0: {
                com.blankj.utilcode.util.b_2.m("!!! connect ad success ");
                MainActivity activity = (MainActivity) target;
                // The action is not run here; it is handed to the object returned by e_2.p for the
                // activity.
                com.bumptech.glide.e_2.p(activity).a(new MainAdLoadedAction(activity, integerArg, null));
                break;
            }
            default: {
                com.blankj.utilcode.util.b_2.m("!!! connect ad success ");
                MainFragment fragment = (MainFragment) target;
                // Same as case 0, but keyed to the fragment, with FragmentAdLoadedAction.
                com.bumptech.glide.e_2.p(fragment).a(new FragmentAdLoadedAction(fragment, integerArg, null));
                break;
            }
        }
    }

    /**
     * Clicks are ignored; only load success and failure lead to an action.
     */
    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdFailed(AdError adError) {
        // Failure mirrors success, with the log text and action class swapped.
        switch (caseId) {
            case 0: {
                com.blankj.utilcode.util.b_2.m("!!! connect ad error ");
                MainActivity activity = (MainActivity) target;
                com.bumptech.glide.e_2.p(activity).a(new MainAdFailedAction(activity, integerArg, null));
                break;
            }
            default: {
                com.blankj.utilcode.util.b_2.m("!!! connect ad error ");
                MainFragment fragment = (MainFragment) target;
                com.bumptech.glide.e_2.p(fragment).a(new FragmentAdFailedAction(fragment, integerArg, null));
                break;
            }
        }
    }

    /**
     * Closing the ad triggers nothing.
     */
    @Override
    public final void onAdClosed() {
    }
}
