// Stand-in for the ads SDK's AdLoader builder task (obfuscated n6.j_2): d(...) makes the native-ad
// loader builder (f0_2) for one ad unit.
package n6;

import android.content.Context;

import com.google.android.gms.internal.ads.sj;

public class j_2 {
    private final String adUnitId;

    public j_2(n_2 factory, Context context, String adUnitId, sj adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean unused) {
        return new f0_2(context, adUnitId);
    }
}
