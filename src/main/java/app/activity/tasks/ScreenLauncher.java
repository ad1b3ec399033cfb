/*
 * Maps a fixed kind to one activity class and starts it with a plain explicit intent that carries
 * no extras or flags.
 */
package app.activity.tasks;

import android.app.Activity;
import android.content.Intent;

import com.free.ai.camelvpn.ui.activity.AvailabilityActivity;
import com.free.ai.camelvpn.ui.activity.LanguageActivity;
import com.free.ai.camelvpn.ui.activity.SystemInfoActivity;

/**
 * Screen launcher shared by several screens; the kind picks the screen: 2 availability,
 * 3 language, any other kind (5) system info.
 */
public final class ScreenLauncher {

    public final int kind;

    public ScreenLauncher(int kind, int marker) {
        this.kind = kind;
    }

    public final void launch(Activity activity) {
        Class<?> target;
        switch (kind) {
            case 2:
                target = AvailabilityActivity.class;
                break;
            case 3:
                target = LanguageActivity.class;
                break;
            default:
                target = SystemInfoActivity.class;
                break;
        }
        // The given activity is both the intent's context and the starter, so the new screen opens
        // in that activity's task; any kind other than 2 or 3 opens system info.
        activity.startActivity(new Intent(activity, target));
    }
}
