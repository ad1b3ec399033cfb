// Stand-in for the ads SDK's native AdLoader builder (obfuscated n6.f0_2): l0 the native-ad listener,
// T3 the options, G2 the AdListener, b() the loader client. A load answers later on the main looper
// with a native ad (rl), or an error for an empty ad unit id.
package n6;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.StandInAds;
import com.google.android.gms.internal.ads.rl;
import com.google.android.gms.internal.ads.ug;
import com.google.android.gms.internal.ads.zzbek;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class f0_2 {
    private final Context context;
    private final String adUnitId;
    private ug nativeListener;
    private zzbek options;
    private s2_2 adListener;

    public f0_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void l0(ug listener) throws RemoteException {
        this.nativeListener = listener;
    }

    public void T3(zzbek options) throws RemoteException {
        this.options = options;
    }

    public void G2(s2_2 listener) throws RemoteException {
        this.adListener = listener;
    }

    public AdLoaderClient b() throws RemoteException {
        return new AdLoaderClient() {
            private boolean loading;

            @Override
            public void load(AdRequest request) {
                loading = true;
                StandInAds.answerLater(() -> {
                    loading = false;
                    if (adUnitId == null || adUnitId.isEmpty()) {
                        if (adListener != null) {
                            adListener.a.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id.", "com.google.android.gms.ads", null));
                        }
                        return;
                    }
                    rl ad = new rl(context, adUnitId, StandInAds.nextServed(adUnitId), options, adListener);
                    if (nativeListener != null) {
                        nativeListener.b.onNativeAdLoaded(ad);
                    }
                    if (adListener != null) {
                        adListener.a.onAdLoaded();
                    }
                });
            }

            @Override
            public boolean r0() {
                return loading;
            }
        };
    }
}
