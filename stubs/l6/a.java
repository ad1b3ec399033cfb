// Stand-in for the ads SDK's NativeAdOptions and its Builder (obfuscated l6.a, one name for both):
// f the video options, e the AdChoices placement (1 = top right by default).
package l6;

import i6.s_2;

public class a {
    public s_2 f;
    public int e = 1;

    public a() {
    }

    public a(a builder) {
        this.f = builder.f;
        this.e = builder.e;
    }
}
