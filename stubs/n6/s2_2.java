// Stand-in for the ads SDK's AdListener wrapper (obfuscated n6.s2_2) handed to the loader builder.
package n6;

public class s2_2 {
    public final com.google.android.gms.ads.AdListener a;

    public s2_2(com.google.android.gms.ads.AdListener listener) {
        this.a = listener;
    }
}
