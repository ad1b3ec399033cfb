package common;

import android.content.Context;

import app.log.AnalyticsLogger;
import app.status.ModeHandler;

/**
 * Another name some callers use for the shared analytics logger.
 */
public final class AppCompanion {
    public static AnalyticsLogger analytics(Context context) {
        return ModeHandler.getInstance(context);
    }
}
