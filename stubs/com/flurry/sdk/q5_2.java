// Stand-in for the logging library's Logger (obfuscated com.flurry.sdk.q5_2): builds an entry from a LogConfig and prints it through a printer.
package com.flurry.sdk;

import java.util.Arrays;

import logconfig.LogConfig;
import logprinter.LogPrinter;

public final class q5_2 {
    public final LogConfig config;
    public final LogPrinter printer;

    public q5_2(LogConfig config, LogPrinter printer) {
        this.config = config;
        this.printer = printer;
    }

    /** Logs msg at an android.util.Log level; levels below the configured one are dropped. */
    public void o(int level, String msg) {
        if (level < config.logLevel) {
            return;
        }
        String body = msg == null ? "null" : msg;
        String thread = config.withThread ? config.threadFormatter.format(Thread.currentThread()) : null;
        String trace = null;
        if (config.withStackTrace) {
            trace = config.stackTraceFormatter.format(callerTrace());
        }
        String text;
        if (config.withBorder) {
            text = config.borderFormatter.format(new String[]{thread, trace, body});
        } else {
            StringBuilder sb = new StringBuilder();
            if (thread != null) sb.append(thread).append('\n');
            if (trace != null) sb.append(trace).append('\n');
            text = sb.append(body).toString();
        }
        printer.println(level, config.tag, text);
    }

    /** The caller's frames, starting after the logger and its facade, cut to the configured depth. */
    private StackTraceElement[] callerTrace() {
        StackTraceElement[] all = new Throwable().getStackTrace();
        int start = 0;
        while (start < all.length && isLoggerFrame(all[start].getClassName())) {
            start++;
        }
        if (config.stackTraceOrigin != null) {
            for (int i = all.length - 1; i >= start; i--) {
                if (all[i].getClassName().startsWith(config.stackTraceOrigin)) {
                    start = i + 1;
                    break;
                }
            }
        }
        int end = config.stackTraceDepth > 0 ? Math.min(all.length, start + config.stackTraceDepth) : all.length;
        return Arrays.copyOfRange(all, Math.min(start, end), end);
    }

    private static boolean isLoggerFrame(String className) {
        return className.equals(q5_2.class.getName()) || className.equals("com.blankj.utilcode.util.b_2");
    }
}
