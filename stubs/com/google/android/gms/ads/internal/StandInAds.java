// Stand-in for the ads SDK's serving side: answers every ad request later on the main looper
// (never synchronously), well within the app's 3 s load limit.
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public final class StandInAds {
    public static final String TAG = "Ads";
    /** How long a load takes before its answer is posted. */
    public static final long LOAD_DELAY_MS = 300;
    private static final AtomicInteger served = new AtomicInteger();
    private static Handler handler;

    private StandInAds() {
    }

    public static synchronized Handler main() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /** Posts an answer to a load request. */
    public static void answerLater(Runnable answer) {
        main().postDelayed(answer, LOAD_DELAY_MS);
    }

    /** Posts a full-screen event (shown, dismissed). */
    public static void post(Runnable event) {
        main().post(event);
    }

    /** Number of the next ad served in this process, starting at 1. */
    public static int nextServed(String adUnitId) {
        int n = served.incrementAndGet();
        Log.i(TAG, "Serving ad #" + n + " for " + adUnitId);
        return n;
    }

    /** A full-screen ad load: answers later with newAd's ad for the unit, or an error for an empty unit id. */
    public static void loadFullScreen(Context context, String adUnitId, AdRequest request, k6.a callback,
            Function<String, Object> newAd) {
        if (context == null || adUnitId == null || request == null || callback == null) {
            throw new IllegalArgumentException("Context, ad unit id, request and callback cannot be null.");
        }
        answerLater(() -> {
            if (adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id.", "com.google.android.gms.ads", null));
                return;
            }
            nextServed(adUnitId);
            callback.onAdLoaded(newAd.apply(adUnitId));
        });
    }
}
