// Stand-in for the ads SDK's NativeAdOptions and its Builder (obfuscated l6.a, one name for both):
// f the video options, e the AdChoices placement (1 = top right by default).
package l6;

import com.google.android.gms.ads.VideoOptions;

public class a {
    public VideoOptions f;
    public int e = 1;

    public a() {
    }

    public a(a builder) {
        this.f = builder.f;
        this.e = builder.e;
    }
}
