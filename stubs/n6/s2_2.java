// Stand-in for the ads SDK's AdListener wrapper (obfuscated n6.s2_2) handed to the loader builder.
package n6;

public class s2_2 {
    public final i6.b_2 a;

    public s2_2(i6.b_2 listener) {
        this.a = listener;
    }
}
