// Stand-in for the ads SDK's remote AdLoader interface (unnamed in the app): load a request, tell
// whether a load is running (r0).
package n6;

import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;

public interface AdLoaderClient {
    void load(AdRequest request) throws RemoteException;

    boolean r0() throws RemoteException;
}
