/*
 * Callbacks an ad loader reports through: the loaded ad object, a load failure, ad close and ad
 * click.
 */
package app.callbacks;

import com.free.ai.camelvpn.beans.AdObject;

import com.google.android.gms.ads.LoadAdError;

public interface AdCallback{
	void onAdLoaded(AdObject adObject);
	void onAdFailed(LoadAdError adError);
	void onAdClosed();
	void onAdClicked();
}
