/*
 * Holds two lazily initialised values built from x0_2 fields, for shared use.
 */
package app.log;

import androidx.lifecycle.x0_2;

import cb.g_2;

import kotlin.LazyKt;

public abstract class DispatcherHolder {
    public static final g_2 primary;
    public static final g_2 secondary;

    static {
        // LazyKt.lazy only wraps the initializer, and nothing runs until the first value() call.
        primary = LazyKt.lazy(x0_2.o);
        LazyKt.lazy(x0_2.q);
        secondary = LazyKt.lazy(x0_2.p);
        LazyKt.lazy(x0_2.r);
    }
}
