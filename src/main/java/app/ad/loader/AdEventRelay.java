/*
 * Adapts the AdCallback interface onto an AdLoader. Load success goes to the loader's
 * onLoadSuccess and load failure to its onLoadFailed, while close and click events are dropped.
 * The kind value is stored, but every switch branch forwards the same way, so it does not change
 * which call is made.
 */
package app.ad.loader;


import com.free.ai.camelvpn.beans.AdObject;

import app.callbacks.AdCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Forwards the load result of an ad to {@link AdLoader}; {@code kind} tells which ad type created the relay.
 */
public final class AdEventRelay implements AdCallback {
    public final int kind;
    public final AdLoader sink;

    public AdEventRelay(final AdLoader sink, final int kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public void onAdLoaded(final AdObject adObject) {
        // Kinds 0, 1 and any other value take identical paths, and a null ad fails the Kotlin
        // non-null check before it reaches the sink.
        switch (this.kind) {
            default: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adObject, "ad");
                this.sink.onLoadSuccess(adObject);
                return;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adObject, "ad");
                this.sink.onLoadSuccess(adObject);
                return;
            }
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adObject, "ad");
                this.sink.onLoadSuccess(adObject);
                return;
            }
        }
    }

    @Override
    public void onAdFailed(final LoadAdError adError) {
        // The error, which may be null, is passed through unchanged whatever the kind.
        switch (this.kind) {
            default: {
                this.sink.onLoadFailed(adError);
                return;
            }
            case 1: {
                this.sink.onLoadFailed(adError);
                return;
            }
            case 0: {
                this.sink.onLoadFailed(adError);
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
