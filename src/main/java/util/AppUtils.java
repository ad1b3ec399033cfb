package util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.io.Serializable;

import app.log.BroadcastRunnable;

/**
 * Small app helpers: the broadcast send of the UI/service message protocol and the settings fallback.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** Sends one protocol message: int extra "key" = what, Serializable extra "content". */
    public static void sendMessage(int what, Context context, Serializable content) {
        new BroadcastRunnable(what, context, content).run();
    }

    /** This app's details page in the system settings, where its permissions can be granted by hand. */
    public static Intent fallbackIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }
}
