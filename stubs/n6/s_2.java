// Stand-in for the ads SDK's FullScreenContentCallback wrapper (obfuscated n6.s_2).
package n6;

import i6.i_2;

public class s_2 {
    public final i_2 a;

    public s_2(i_2 callback) {
        this.a = callback;
    }
}
