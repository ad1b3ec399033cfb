// Stand-in for the ads SDK's VideoOptions (obfuscated i6.s_2), built from its builder (l3.m_2).
package i6;

public class s_2 {
    public final boolean a;

    public s_2(l3.m_2 builder) {
        this.a = builder.a;
    }
}
