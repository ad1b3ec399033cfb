// Stand-in for the ads SDK's AdLoader: loadAd(request) loads through its client b.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.RemoteException;

import n6.AdLoaderClient;

public class AdLoader {
    public final Context a;
    public final AdLoaderClient b;

    public AdLoader(Context context, AdLoaderClient client) {
        this.a = context;
        this.b = client;
    }

    public void loadAd(AdRequest request) {
        try {
            b.load(request);
        } catch (RemoteException e) {
            p6.d0_2.h("Failed to load ad.", e);
        }
    }
}
