package app.language;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

/**
 * The app's language: the one picked in the language screen (prefs file {@code language_setting},
 * also kept in {@code pickedLocale}), or the system's while none was picked.
 */
public final class LocaleUtils {

    /** The locale picked in the language screen, once picked in this process. */
    public static Locale pickedLocale;

    private LocaleUtils() {
    }

    /** The locale the given context's resources use now. */
    public static Locale getAppLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /** The picked locale, read once from the prefs; the system locale when nothing was picked. */
    public static Locale getSavedLocale(Context context) {
        if (pickedLocale != null) {
            return pickedLocale;
        }
        SharedPreferences prefs = context.getSharedPreferences("language_setting", Context.MODE_PRIVATE);
        String language = prefs.getString("key_language", "");
        if (language == null || language.isEmpty()) {
            return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
        pickedLocale = new Locale(language, prefs.getString("key_country", ""));
        return pickedLocale;
    }

    /** The base context, wrapped so its resources use the app's language (for attachBaseContext). */
    public static Context wrap(Context base) {
        Locale locale = getSavedLocale(base);
        if (getAppLocale(base).equals(locale)) {
            return base;
        }
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocales(new LocaleList(locale));
        return base.createConfigurationContext(config);
    }

    /** Switches the resources to the app's language when they use another. */
    public static void apply(Context context) {
        Locale locale = getSavedLocale(context);
        Resources resources = context.getResources();
        if (resources.getConfiguration().getLocales().get(0).equals(locale)) {
            return;
        }
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocales(new LocaleList(locale));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
