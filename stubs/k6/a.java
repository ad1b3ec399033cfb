// Stand-in for the ads SDK's full-screen AdLoadCallback (obfuscated k6.a): the loaded ad or the error.
package k6;

import com.google.android.gms.ads.LoadAdError;

public abstract class a {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
