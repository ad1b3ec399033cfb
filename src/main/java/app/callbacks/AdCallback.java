package app.callbacks;

import com.free.ai.camelvpn.beans.AdObject;

import i6.j_2;

/**
 * Receives the outcome of one ad request: loaded, failed, closed or clicked.
 */
public interface AdCallback{
	void onAdLoaded(AdObject adObject);
	void onAdFailed(j_2 arg1);
	void onAdClosed();
	void onAdClicked();
}
