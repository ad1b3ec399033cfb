// Stand-in for the permission library's obfuscated helpers (ka.p_2): name comparison and "can this intent be opened".
package ka;

import android.content.Context;
import android.content.Intent;

public final class p_2 {
    private p_2() {
    }

    public static boolean e(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean a(Context context, Intent intent) {
        return intent != null && !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }
}
