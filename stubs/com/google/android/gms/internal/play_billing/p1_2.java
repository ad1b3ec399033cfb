// Stand-in for an obfuscated merged class: the logging library's stack-trace formatter and Android printer, and the coroutine ContinuationInterceptor key (a_2).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import logprinter.LogPrinter;

public final class p1_2 implements LogPrinter {
    public static final CoroutineContext.Key<ContinuationInterceptor> a_2 = ContinuationInterceptor.Key;

    /** Longest chunk android.util.Log prints in one call. */
    private static final int MAX_CHUNK = 4000;

    /** Stack-trace formatter: one frame a line, the first marked as the caller. */
    public String format(StackTraceElement[] trace) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < trace.length; i++) {
            sb.append(i == 0 ? "\u2500 " : "\u251c ").append(trace[i]);
            if (i < trace.length - 1) {
                sb.append('\n');
            }
        }
        return sb.toString();
    }

    /** Android printer: writes through android.util.Log, split into chunks Log can hold. */
    @Override
    public void println(int logLevel, String tag, String msg) {
        int level = Math.max(Log.VERBOSE, Math.min(Log.ASSERT, logLevel));
        int start = 0;
        do {
            Log.println(level, tag, msg.substring(start, Math.min(msg.length(), start + MAX_CHUNK)));
            start += MAX_CHUNK;
        } while (start < msg.length());
    }
}
