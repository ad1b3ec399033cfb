// Stand-in for the ads SDK's full-screen AdLoadCallback (obfuscated k6.a): the loaded ad or the error.
package k6;

import i6.j_2;

public abstract class a {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(j_2 error) {
    }
}
