// Stand-in for the Flurry SDK's static settings (session timeout, application context).
package analytics;

import android.content.Context;

public final class AnalyticsSettings {
    /** Milliseconds a session survives in the background; Flurry's default is 10 s. */
    public static int sessionTimeout = 10000;
    public static Context appContext;

    private AnalyticsSettings() {
    }
}
