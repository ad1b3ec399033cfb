package app.log;

import androidx.lifecycle.x0_2;

import cb.g_2;

import com.gyf.immersionbar.c_2;

public abstract class DispatcherHolder {
    public static final g_2 primary;
    public static final g_2 secondary;

    static {
        // Four values are created in this order, but only two are kept.
        primary = c_2.D(x0_2.o);
        c_2.D(x0_2.q);
        secondary = c_2.D(x0_2.p);
        c_2.D(x0_2.r);
    }
}
