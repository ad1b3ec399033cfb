// Stand-in for the ads SDK's settings client (adsinit.AdsSettingClient): keeps the listener, adapter
// creator and request configuration; initialize() reports completion to the listener on the main looper.
package adsinit;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.StandInAds;
import com.google.android.gms.ads.internal.client.zzff;
import com.google.android.gms.internal.ads.sj;

public class AdsSettingClient {
    private SettingManagerListener listener;
    private sj adapterCreator;
    private zzff requestConfiguration;
    private boolean initialized;

    public void registerListener(SettingManagerListener listener) throws RemoteException {
        this.listener = listener;
    }

    public void setAdapterCreator(sj adapterCreator) throws RemoteException {
        this.adapterCreator = adapterCreator;
    }

    public void setRequestConfiguration(zzff configuration) throws RemoteException {
        this.requestConfiguration = configuration;
    }

    public void initialize(Context context) throws RemoteException {
        if (initialized) {
            return;
        }
        initialized = true;
        final SettingManagerListener l = listener;
        if (l != null) {
            StandInAds.post(l::onInitializationComplete);
        }
    }
}
