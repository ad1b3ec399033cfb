// Stand-in for the ads SDK's MobileAds setting manager (adsinit.MobileAdsSettingManager): the
// initialise state (initializing/initialized under stateLock), the settings client and request settings.
package adsinit;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;

public class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object stateLock = new Object();
    public final Object settingManagerLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public Object client;
    public Object requestSettings = new RequestConfiguration();

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public void ensureClient(Context context) throws RemoteException {
        if (client == null) {
            client = new AdsSettingClient();
        }
    }

    public void initializeClient(Context context) {
        try {
            ensureClient(context);
            ((AdsSettingClient) client).initialize(context);
        } catch (RemoteException e) {
            p6.d0_2.k("MobileAdsSettingManager initialization failed", e);
        }
    }

    void onInitialized() {
        synchronized (stateLock) {
            initializing = false;
            initialized = true;
        }
    }
}
