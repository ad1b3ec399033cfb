package app.ads;

import com.free.ai.camelvpn.beans.AdConfigBean;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * The app's lazy initialisers without captured values, merged into one class by the build, each kept
 * as a singleton: EMPTY_AD_CONFIG an empty ad config for a native view, EMPTY_LIST and EMPTY_EVENT_LIST empty lists.
 */
public final class EmptyValueInitializer implements Function0<Object> {
    public static final EmptyValueInitializer EMPTY_AD_CONFIG = new EmptyValueInitializer(0);
    public static final EmptyValueInitializer EMPTY_LIST = new EmptyValueInitializer(1);
    public static final EmptyValueInitializer EMPTY_EVENT_LIST = new EmptyValueInitializer(2);
    private final int kind;

    private EmptyValueInitializer(int kind) {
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
