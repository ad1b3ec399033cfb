// The app's check whether an intent can be opened (obfuscated as ka.p_2.a); the permission-name comparison that
// shared the name is called as Kotlin's Intrinsics.areEqual.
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
