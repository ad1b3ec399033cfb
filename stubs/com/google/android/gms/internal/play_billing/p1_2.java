// Stand-in for an obfuscated merged class: the coroutine ContinuationInterceptor key (a_2).
package com.google.android.gms.internal.play_billing;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public final class p1_2 {
    public static final CoroutineContext.Key<ContinuationInterceptor> a_2 = ContinuationInterceptor.Key;
}
