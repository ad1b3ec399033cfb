// Stand-in for the logging library's LogConfig and its builder (xLog's configuration, inlined in MyApplication).
package logconfig;

import com.google.android.gms.internal.play_billing.p1_2;

import java.util.Map;

import jobs.JobKey;
import logformat.LogBorderFormatter;

/**
 * One class serves as both the builder (no-arg constructor, fields set one by one) and the built
 * configuration (copy constructor).
 */
public final class LogConfig {
    /** Lowest android.util.Log level that is printed; Integer.MAX_VALUE prints nothing. */
    public int logLevel = Integer.MIN_VALUE;
    public String tag = "X-LOG";
    public boolean withThread;
    public boolean withStackTrace;
    public String stackTraceOrigin;
    public int stackTraceDepth;
    public boolean withBorder;
    public LogBorderFormatter borderFormatter;
    public JobKey threadFormatter;
    public p1_2 stackTraceFormatter;
    public Map<Class<?>, logplatform.LogPlatform.ObjectFormatter> objectFormatters;

    public LogConfig() {
    }

    public LogConfig(LogConfig builder) {
        logLevel = builder.logLevel;
        tag = builder.tag;
        withThread = builder.withThread;
        withStackTrace = builder.withStackTrace;
        stackTraceOrigin = builder.stackTraceOrigin;
        stackTraceDepth = builder.stackTraceDepth;
        withBorder = builder.withBorder;
        borderFormatter = builder.borderFormatter != null ? builder.borderFormatter : new LogBorderFormatter();
        threadFormatter = builder.threadFormatter != null ? builder.threadFormatter : new JobKey();
        stackTraceFormatter = builder.stackTraceFormatter != null ? builder.stackTraceFormatter : new p1_2();
        objectFormatters = builder.objectFormatters;
    }
}
