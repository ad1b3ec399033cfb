// The app's check whether an intent can be opened.
package app.vpn;

import android.content.Context;
import android.content.Intent;

public final class IntentChecks {
    private IntentChecks() {
    }

    public static boolean canBeOpened(Context context, Intent intent) {
        return intent != null && !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
