package androidx.lifecycle;

import com.free.ai.camelvpn.beans.AdConfigBean;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The app's lazy initialisers without captured values, merged into one class by the build, each kept
 * as a singleton: A an empty ad config for a native view, c and g empty lists.
 */
public final class x0_2 implements Function0<Object> {
    public static final x0_2 A = new x0_2(0);
    public static final x0_2 c = new x0_2(1);
    public static final x0_2 g = new x0_2(2);
    private final int kind;

    private x0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new AdConfigBean(new ArrayList<>());
        }
        return new ArrayList<>();
    }
}
