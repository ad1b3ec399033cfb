// Stand-in for the ads SDK's LoadAdError (obfuscated i6.j_2): code a, message b, domain c, cause d.
package i6;

public class j_2 extends a {
    public final a d;

    public j_2(int code, String message, String domain, a cause) {
        super(code, message, domain);
        this.d = cause;
    }
}
