/*
 * Runs a two-second loading screen. The progress bar advances every 100 ms, and when time runs out
 * the activity closes. If ad loading is allowed, a cached mixed ad is shown and the mixed-ad cache
 * is asked to reload. When loading is not allowed, nothing else happens.
 */
package app.activity.tasks;

import android.app.Activity;
import android.os.CountDownTimer;

import app.ads.AdCache;
import app.binding.LoadingAdBinding;

import com.free.ai.camelvpn.beans.AdObject;
import com.free.ai.camelvpn.ui.activity.LoadingAdActivity;
import kotlin.jvm.internal.Intrinsics;

public final class AdCountdownTimer extends CountDownTimer {
    public final LoadingAdActivity activity;

    public AdCountdownTimer(LoadingAdActivity activity) {
        // 2000 ms in total with a tick every 100 ms, so onTick runs about 20 times. The percent
        // formula in onTick depends on this 2000.
        super(2000L, 100L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        Activity activity = this.activity;
        // The activity finishes first, yet it is still passed to showAd as the host below.
        activity.finish();
        if (AdCache.canLoadAd()) {
            // With no mixed ad cached, only a reload is requested and nothing is shown.
            if (!AdCache.hasCachedMixedAd()) {
                AdCache.reloadMixedAds();
                return;
            }
            AdObject cachedAd = AdCache.getCachedAd("adMixed");
            if (cachedAd != null) {
                cachedAd.showAd(activity);
                AdCache.reloadMixedAds();
            } else {
                AdCache.reloadMixedAds();
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        LoadingAdBinding binding = (LoadingAdBinding) this.activity.binding;
        Intrinsics.checkNotNull(binding);
        // The elapsed share of the 2000 ms in percent: with 500 ms left this sets 75, and with
        // 100 ms left it sets 95.
        binding.progressBar.setProgress((int) ((2000 - millisUntilFinished) / 20));
    }
}
