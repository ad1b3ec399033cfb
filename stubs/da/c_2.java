// Stand-in for the ads SDK's AdRequest.Builder (obfuscated da.c_2): the request's extras, sized by the argument.
package da;

import java.util.HashMap;

public class c_2 {
    public final HashMap<String, Object> a;

    public c_2(int capacity) {
        this.a = new HashMap<>(capacity);
    }
}
