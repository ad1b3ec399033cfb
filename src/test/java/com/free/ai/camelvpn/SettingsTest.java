/*
 * Robolectric tests for the settings screens reached from the home drawer: appearance, language
 * and the upgrade row. openSettings always launches a fresh AppDriver, stopping the previous one's
 * server first. This lets a test fake a process restart: processRestart resets night mode, the
 * picked locale and the system locale to US, and openSettings launches again. The restart tests
 * then check that the saved THEME_MODE or language is applied again. tearDown sets night mode back
 * to MODE_NIGHT_NO and clears pickedLocale so the next test starts from the same state.
 */
package com.free.ai.camelvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.free.ai.camelvpn.ui.activity.AppearanceActivity;
import com.free.ai.camelvpn.ui.activity.LanguageActivity;
import com.free.ai.camelvpn.ui.activity.PayActivity;
import com.free.ai.camelvpn.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import app.language.LocaleUtils;

/** The settings hub (home drawer → Settings): appearance, language, upgrade. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Null until the first openSettings. tearDown and openSettings both check for that.
     */
    private AppDriver driver;

    @After
    public void tearDown() {
        if (driver != null) {
            // Only the server is stopped here. The next launch builds a new AppDriver.
            driver.server.stop();
        }
        // Back to the mode the app applies at launch for THEME_MODE 1, so the next launch changes
        // nothing and AppCompat recreates no activity of an earlier test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        app.language.LocaleUtils.pickedLocale = null;
    }

    /** From the launcher to home (a fresh start), then drawer → Settings. */
    private SettingActivity openSettings() throws Exception {
        if (driver != null) {
            // Within one test a relaunch replaces the driver, so the old driver's server is
            // stopped first.
            driver.server.stop();
        }
        driver = new AppDriver().launch();
        // R.id.setting is the drawer entry that opens SettingActivity.
        driver.runUntil(MainActivity.class, 15000).findViewById(R.id.setting).performClick();
        return driver.runUntil(SettingActivity.class, 3000);
    }

    private <T extends Activity> T openRow(int row, Class<T> screen) throws Exception {
        // Each call is a fresh launch, not a step within the current screens.
        openSettings().findViewById(row).performClick();
        return driver.runUntil(screen, 3000);
    }

    /** Clicks the row of the list showing the given text. */
    private void clickRow(RecyclerView list, String text) {
        // Only rows that are already laid out as children are searched. A row that is off screen
        // fails with "no row".
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (containsText(row, text)) {
                row.performClick();
                // The 50 ms step lets the click's handler run before the caller asserts.
                driver.step(50);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static boolean containsText(View view, String text) {
        // The match is exact and searches the view tree depth first, so a row whose text only
        // contains the target does not match.
        if (view instanceof TextView) return text.contentEquals(((TextView) view).getText());
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (containsText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static boolean night(Activity activity) {
        // True only when the night bits of the activity's current configuration say night, which
        // shows the mode was actually applied.
        return (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /** What a new process starts with: no night mode applied, the picked locale not yet read, the system's language. */
    private static void processRestart() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        app.language.LocaleUtils.pickedLocale = null;
        // The application's resource configuration is reset as well, so the app locale cannot
        // carry over from the run before the restart.
        LocaleList.setDefault(new LocaleList(Locale.US));
        Context app = RuntimeEnvironment.getApplication();
        Configuration config = app.getResources().getConfiguration();
        config.setLocales(new LocaleList(Locale.US));
        app.getResources().updateConfiguration(config, app.getResources().getDisplayMetrics());
    }

    @Test
    public void darkAppearanceHoldsAfterRestart() throws Exception {
        AppearanceActivity screen = openRow(R.id.mtvAppearance, AppearanceActivity.class);
        clickRow(screen.binding.recyclerView, "Dark");
        driver.step(200);
        // Dark is saved as THEME_MODE 2. The default of 1 is Light's value, so a missing key would
        // fail this.
        assertEquals(2, SPUtils.getInstance().getInt("THEME_MODE", 1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(night(driver.current.get()));

        processRestart();
        openSettings();
        // After the restart, launch must map THEME_MODE 2 back to MODE_NIGHT_YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(night(driver.current.get()));
    }

    /** Light and System as LaunchActivity maps them; the screen marks the saved choice when opened again. */
    @Test
    public void lightAndSystemAppearance() throws Exception {
        AppearanceActivity screen = openRow(R.id.mtvAppearance, AppearanceActivity.class);
        clickRow(screen.binding.recyclerView, "Light");
        // Light saves 1 and System saves 0. The default of -5 ensures a missing key fails both
        // checks.
        assertEquals(1, SPUtils.getInstance().getInt("THEME_MODE", -5));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertFalse(night(screen));
        clickRow(screen.binding.recyclerView, "System");
        assertEquals(0, SPUtils.getInstance().getInt("THEME_MODE", -5));
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
        screen.findViewById(R.id.llBack).performClick();
        driver.runUntil(SettingActivity.class, 3000).findViewById(R.id.mtvAppearance).performClick();
        RecyclerView rows = driver.runUntil(AppearanceActivity.class, 3000).binding.recyclerView;
        // System was picked last and is row 0, so reopening the screen marks row 0 and not row 1.
        assertTrue(rows.getChildAt(0).findViewById(R.id.tvName).isSelected());
        assertFalse(rows.getChildAt(1).findViewById(R.id.tvName).isSelected());
    }

    @Test
    public void pickedLanguageRestartsHomeAndHoldsAfterRestart() throws Exception {
        LanguageActivity screen = openRow(R.id.mtvLanguage, LanguageActivity.class);
        Activity oldHome = null;
        // Finds the home that is open before the change, so the test can check that it is finished
        // and replaced.
        for (Activity a : app.manager.ActivityStack.activities.values()) if (a instanceof MainActivity) oldHome = a;
        clickRow(screen.binding.recyclerView, "Espa\u00f1ol(Spanish)");
        // llRight confirms the language. Without it nothing is applied, as
        // languageBackWithoutConfirmingChangesNothing checks.
        screen.findViewById(R.id.llRight).performClick();
        MainActivity home = driver.runUntil(MainActivity.class, 3000);
        assertNotSame(oldHome, home);
        assertTrue(oldHome.isFinishing());
        assertTrue(screen.isFinishing());
        assertEquals("es", LocaleUtils.getAppLocale(home).getLanguage());
        // The choice is saved in the language_setting preferences under key_language as the
        // language code.
        assertEquals("es", home.getSharedPreferences("language_setting", Context.MODE_PRIVATE).getString("key_language", ""));

        processRestart();
        openSettings();
        assertEquals("es", LocaleUtils.getAppLocale(driver.current.get()).getLanguage());
        // The restart check covers the application context too, not just the current activity.
        assertEquals("es", LocaleUtils.getAppLocale(RuntimeEnvironment.getApplication()).getLanguage());
        driver.current.get().findViewById(R.id.mtvLanguage).performClick();
        RecyclerView rows = driver.runUntil(LanguageActivity.class, 3000).binding.recyclerView;
        TextView first = rows.getChildAt(0).findViewById(R.id.tvName);
        // After restarting, the saved language is listed first and shown as selected.
        assertEquals("Espa\u00f1ol(Spanish)", first.getText().toString());
        assertTrue(first.isSelected());
    }

    @Test
    public void languageBackWithoutConfirmingChangesNothing() throws Exception {
        LanguageActivity screen = openRow(R.id.mtvLanguage, LanguageActivity.class);
        clickRow(screen.binding.recyclerView, "Fran\u00e7ais(French)");
        screen.findViewById(R.id.llBack).performClick();
        SettingActivity settings = driver.runUntil(SettingActivity.class, 3000);
        assertTrue(screen.isFinishing());
        assertEquals("en", LocaleUtils.getAppLocale(settings).getLanguage());
        // Nothing is saved when backing out without confirming, so the key still reads its default
        // "".
        assertEquals("", settings.getSharedPreferences("language_setting", Context.MODE_PRIVATE).getString("key_language", ""));
    }

    @Test
    public void upgradeOpensPayScreen() throws Exception {
        // openRow itself waits for PayActivity, so reaching it is the whole check.
        openRow(R.id.upgrade, PayActivity.class);
    }
}
