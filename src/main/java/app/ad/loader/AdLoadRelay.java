/*
 * Relays the load outcome of one ad request back to the AdLoader that started it. AdLoader creates
 * one relay per request, using kind 1 for native, 0 for interstitial and 2 for open ads. All
 * switch branches forward identically, so the kind records the ad type without changing the call.
 */
package app.ad.loader;

import com.free.ai.camelvpn.beans.AdObject;

import app.callbacks.AdCallback;
import com.google.android.gms.ads.LoadAdError;

public final class AdLoadRelay implements AdCallback {
    public final int kind;
    public final AdLoader loader;

    public AdLoadRelay(final AdLoader loader, final int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public void onAdLoaded(final AdObject adObject) {
        // A null ad fails the Kotlin non-null check here, so onLoadSuccess only receives a real ad
        // object through this relay.
        switch (this.kind) {
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adObject, "ad");
                this.loader.onLoadSuccess(adObject);
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adObject, "ad");
                this.loader.onLoadSuccess(adObject);
                return;
            }
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adObject, "ad");
                this.loader.onLoadSuccess(adObject);
                return;
            }
        }
    }

    @Override
    public void onAdFailed(final LoadAdError adError) {
        // The failure is forwarded as is, and onLoadFailed then moves the loader on to its next
        // source.
        switch (this.kind) {
            default: {
                this.loader.onLoadFailed(adError);
                return;
            }
            case 1: {
                this.loader.onLoadFailed(adError);
                return;
            }
            case 0: {
                this.loader.onLoadFailed(adError);
                return;
            }
        }
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdClicked() {
    }
}
