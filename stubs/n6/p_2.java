// Stand-in for the ads SDK's client-side singleton (obfuscated n6.p_2): f the instance, b its client factory.
package n6;

public class p_2 {
    public static final p_2 f = new p_2();
    public final n_2 b = new n_2();
}
