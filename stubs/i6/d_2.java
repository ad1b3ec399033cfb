// Stand-in for the ads SDK's AdLoader (obfuscated i6.d_2): a(request) loads through its client b.
package i6;

import android.content.Context;
import android.os.RemoteException;

import n6.AdLoaderClient;

public class d_2 {
    public final Context a;
    public final AdLoaderClient b;

    public d_2(Context context, AdLoaderClient client) {
        this.a = context;
        this.b = client;
    }

    public void a(e_2 request) {
        try {
            b.load(request);
        } catch (RemoteException e) {
            p6.d0_2.h("Failed to load ad.", e);
        }
    }
}
