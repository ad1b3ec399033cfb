// Stand-in for the ads SDK's AdRequest (obfuscated i6.e_2), built from its builder (da.c_2).
package i6;

public class e_2 {
    public final da.c_2 a;

    public e_2(da.c_2 builder) {
        this.a = builder;
    }
}
