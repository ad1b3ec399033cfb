// Stand-in for the ads SDK's InterstitialAd (obfuscated q6.a): a(...) loads one (answer posted on the
// main looper), b(activity) shows it, reporting shown then dismissed.
package q6;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.internal.StandInAds;
import com.google.android.gms.internal.ads.li;

import i6.e_2;
import i6.j_2;

public abstract class a {
    public static void a(Context context, String adUnitId, e_2 request, k6.a callback) {
        if (context == null || adUnitId == null || request == null || callback == null) {
            throw new IllegalArgumentException("Context, ad unit id, request and callback cannot be null.");
        }
        StandInAds.answerLater(() -> {
            if (adUnitId.isEmpty()) {
                callback.onAdFailedToLoad(new j_2(1, "Invalid ad unit id.", "com.google.android.gms.ads", null));
                return;
            }
            StandInAds.nextServed(adUnitId);
            callback.onAdLoaded(new li(adUnitId));
        });
    }

    public abstract void b(Activity activity);
}
