// Stand-in for the ads SDK's client factory (obfuscated n6.n_2), reached as p_2.f.b.
package n6;

public class n_2 {
}
