package language;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import app.language.LocaleUtils;

import com.free.ai.camelvpn.MyApplication;

/**
 * A configuration change (rotation, a new system language) resets the application's resources to
 * the system locale; this puts the app's language back.
 */
public final class LocaleComponentCallbacks implements ComponentCallbacks {

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        if (MyApplication.instance != null) {
            LocaleUtils.apply(MyApplication.instance);
        }
    }

    @Override
    public void onLowMemory() {
    }
}
