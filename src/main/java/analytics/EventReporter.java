package analytics;

import android.content.Context;

import app.log.AnalyticsLogger;
import app.status.ModeHandler;

/**
 * Another name some callers use for the shared analytics logger.
 */
public final class EventReporter {
    public static AnalyticsLogger getInstance(Context context) {
        return ModeHandler.getInstance(context);
    }
}
