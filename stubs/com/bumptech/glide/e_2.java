// Stand-in for the obfuscated helpers merged into this class name: LifecycleOwner.lifecycleScope and
// the app-locale accessors of the app's language support.
package com.bumptech.glide;

import android.content.Context;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.Locale;

public final class e_2 {
    /** The locale picked in the language screen, once picked in this process. */
    public static Locale h;

    public static LifecycleCoroutineScope p(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static Locale n(Context context) {
        return app.language.LocaleUtils.getAppLocale(context);
    }
}
