// Stand-in for the ads SDK's AppOpenAd (obfuscated k6.b_2): a(...) loads one (answer posted on the main
// looper); the loaded ad is an s9_2.
package k6;

import android.content.Context;

import com.google.android.gms.ads.internal.StandInAds;
import com.google.android.gms.internal.ads.s9_2;

import i6.e_2;
import i6.j_2;

public abstract class b_2 {
    public static void a(Context context, String adUnitId, e_2 request, a callback) {
        if (context == null || adUnitId == null || request == null || callback == null) {
            throw new IllegalArgumentException("Context, ad unit id, request and callback cannot be null.");
        }
        StandInAds.answerLater(() -> {
            if (adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new j_2(1, "Invalid ad unit id.", "com.google.android.gms.ads", null));
                return;
            }
            StandInAds.nextServed(adUnitId);
            callback.onAdLoaded(new s9_2(adUnitId));
        });
    }
}
