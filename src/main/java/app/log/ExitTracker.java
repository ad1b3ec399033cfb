package app.log;

import android.app.Activity;
import com.elvishew.xlog.XLog;

/**
 * Records that the user left the app from the exit sheet, just before the activity finishes.
 */
public final class ExitTracker {

    /** Holder reached as {@code ExitTracker.provider}; it carries no state of its own. */
    public static final Provider provider = new Provider();

    public static final class Provider {
    }

    private ExitTracker() {
    }

    public static void onExit(Activity activity) {
        XLog.d("exit from " + activity.getClass().getSimpleName());
    }
}
