// Stand-in for the obfuscated Kotlin runtime helpers (Intrinsics, lazy, listOf, random, SupervisorJob)
// that the build merged into this class name; each hands on to the real Kotlin or coroutines call.
package com.gyf.immersionbar;

import android.app.Application;
import android.content.Context;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

public final class c_2 {
    /** The application, set by MyApplication.onCreate. */
    public static Application a_2;

    public static void q(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void p(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void n(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void T(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static <T> Lazy<T> D(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> List<T> E(T element) {
        return CollectionsKt.listOf(element);
    }

    public static int K(Random random, IntRange range) {
        return RangesKt.random(range, random);
    }

    public static CompletableJob c() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** The base context wrapped with the app's chosen locale, for attachBaseContext. */
    public static Context g(Context base) {
        return app.language.LocaleUtils.wrap(base);
    }
}
