package com.free.ai.camelvpn;

import com.elvishew.xlog.XLog;
import com.free.ai.camelvpn.beans.AdObject;

import app.callbacks.AdCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * A caseId of 0 means the target is a MainActivity, and any other value a MainFragment (not built). integerArg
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
                XLog.d("!!! connect ad success ");
                MainActivity activity = (MainActivity) target;
                // The action is not run here; it is handed to the object returned by getLifecycleScope
                // for the activity.
                app.async.SuspendLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, new MainAdLoadedAction(activity, integerArg, null), 3);
                break;
            }
            default: {
                XLog.d("!!! connect ad success ");
                // The fragment target (MainFragment, another version's home) is not built.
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
    public final void onAdFailed(LoadAdError adError) {
        // Failure mirrors success, with the log text and action class swapped.
        switch (caseId) {
            case 0: {
                XLog.d("!!! connect ad error ");
                MainActivity activity = (MainActivity) target;
                app.async.SuspendLauncher.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), null, new MainAdFailedAction(activity, integerArg, null), 3);
                break;
            }
            default: {
                XLog.d("!!! connect ad error ");
                // The fragment target (MainFragment, another version's home) is not built.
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
