// Stand-in for the ads SDK's remote interstitial interface (obfuscated n6.j0_2): O0 sets the
// full-screen content callback.
package n6;

import android.os.RemoteException;

public interface j0_2 {
    void O0(s_2 callback) throws RemoteException;
}
