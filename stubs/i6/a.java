// Stand-in for the ads SDK's AdError (obfuscated i6.a): an error code, message and domain.
package i6;

public class a {
    public final int a;
    public final String b;
    public final String c;

    public a(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    @Override
    public String toString() {
        return "AdError{code=" + a + ", message=" + b + ", domain=" + c + "}";
    }
}
