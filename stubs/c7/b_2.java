// Stand-in for the ads SDK's ObjectWrapper (obfuscated c7.b_2): wraps an object handed to the SDK.
package c7;

public class b_2 {
    public final Object a;

    public b_2(Object wrapped) {
        this.a = wrapped;
    }
}
