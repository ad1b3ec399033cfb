// Stand-in for the ads SDK's placeholder AdLoader client (obfuscated n6.k2_2), used when building the
// real one failed: it loads nothing and is never loading.
package n6;

import com.google.android.gms.ads.AdRequest;

public class k2_2 implements AdLoaderClient {
    public final l2_2 a;

    public k2_2(l2_2 listener) {
        this.a = listener;
    }

    @Override
    public void load(AdRequest request) {
        p6.d0_2.j("This AdLoader could not be built; the request is dropped.");
    }

    @Override
    public boolean r0() {
        return false;
    }
}
