// Stand-in for the ads SDK's FullScreenContentCallback wrapper (obfuscated n6.s_2).
package n6;

import com.google.android.gms.ads.FullScreenContentCallback;

public class s_2 {
    public final FullScreenContentCallback a;

    public s_2(FullScreenContentCallback callback) {
        this.a = callback;
    }
}
