package language;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import app.language.LocaleUtils;

import com.gyf.immersionbar.c_2;

/**
 * A configuration change (rotation, a new system language) resets the application's resources to
 * the system locale; this puts the app's language back.
 */
public final class LocaleComponentCallbacks implements ComponentCallbacks {

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        if (c_2.a_2 != null) {
            LocaleUtils.apply(c_2.a_2);
        }
    }

    @Override
    public void onLowMemory() {
    }
}
