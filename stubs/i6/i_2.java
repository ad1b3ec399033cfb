// Stand-in for the ads SDK's FullScreenContentCallback (obfuscated i6.i_2): events of a shown full-screen ad.
package i6;

public abstract class i_2 {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(a adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
