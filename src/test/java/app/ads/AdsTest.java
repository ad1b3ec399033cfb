/*
 * Drives the app under Robolectric through AppDriver, which launches it against a local server,
 * and checks each ad place by what the app logs under the "Ads" tag and by which native ad
 * headlines are visible. Ad cache, preferences and connection state live in statics that outlast a
 * test, so the @Before resets them all before each test. Most tests begin with home(), which
 * launches the launcher activity, waits for MainActivity and then runs one more second of looper
 * time so the ads it requests can load. The @After stops the driver's local server.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SPUtils;
import com.free.ai.camelvpn.AppDriver;
import com.free.ai.camelvpn.MainActivity;
import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.advertise.FullNativeAdActivity;
import com.free.ai.camelvpn.beans.AdObject;
import com.free.ai.camelvpn.ui.activity.ConnectedActivity;
import com.free.ai.camelvpn.ui.activity.LoadingAdActivity;
import com.free.ai.camelvpn.ui.activity.SettingActivity;
import com.free.ai.camelvpn.widget.ad.LargeNativeView;
import com.free.ai.camelvpn.widget.ad.SmallNativeView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import app.binding.LoadingAdBinding;
import app.vpn.VpnState;

/** The app's ads, each ad place driven from the launcher with the ads stand-in serving. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Set by home() or by the test itself, and left null if a test fails before creating one;
     * stop() checks for that.
     */
    private AppDriver driver;

    @Before
    public void clearAdState() {
        SPUtils.getInstance().clear(); // SPUtils keeps its instance, and so its values, across tests
        // AdCache's list and loading flag are static, so a cached ad or a load still running in
        // one test would otherwise be served in the next.
        AdCache.cacheAdsList.clear();
        AdCache.isAdLoading = false;
        // Resets the process-wide connection state to 0, the same value AppDriver.shutDown
        // restores.
        VpnState.connectState = 0;
    }

    @After
    public void stop() {
        if (driver != null) {
            // Stops the local server that the AppDriver constructor started.
            driver.server.stop();
        }
    }

    private MainActivity home() throws Exception {
        driver = new AppDriver().launch();
        // runUntil throws an AssertionError if no unfinished MainActivity is in front within 15000
        // ms of looper time.
        MainActivity home = driver.runUntil(MainActivity.class, 15000);
        // Several tests assert right after home() that a mixed ad is cached or that a native
        // headline shows, so this extra second lets those loads finish.
        driver.step(1000);
        return home;
    }

    /**
     * Robolectric's captured "Ads" log lines whose message starts with the prefix; counts include
     * everything logged since the test began.
     */
    private static List<String> adLog(String prefix) {
        return ShadowLog.getLogsForTag("Ads").stream().map(l -> l.msg)
                .filter(m -> m.startsWith(prefix)).collect(Collectors.toList());
    }

    private static List<String> shown() {
        return adLog("Showing interstitial");
    }

    /** The headline of the native ad shown in the container, or null when none is visible. */
    private static String headline(View container) {
        // Small and large native layouts name the headline differently, so ad_headline is tried
        // first and ad_native_headline second.
        TextView headline = container.findViewById(R.id.ad_headline);
        if (headline == null) {
            headline = container.findViewById(R.id.ad_native_headline);
        }
        // isShown needs the container and all its ancestors to be visible, so a hidden container
        // yields null even while its headline keeps old text.
        return container.isShown() && headline != null ? headline.getText().toString() : null;
    }

    @Test
    public void splashShowsTheMixedInterstitialOverHome() throws Exception {
        home();
        assertEquals(1, shown().size());
        // The log line itself is the failure message, so a failure shows which screen the ad went
        // over.
        assertTrue(shown().get(0), shown().get(0).endsWith("over LaunchActivity"));
    }

    @Test
    public void splashWithNoAdSourcesStillReachesHome() throws Exception {
        // The driver is built without launching, because its constructor clears the preferences
        // and points them at the server; the seeded config must be written after that.
        driver = new AppDriver();
        driver.server.stop(); // no remote ads config: the stored one, which has no sources, is used
        // An empty adMixed list; the test checks that launch still reaches home within 15 s and
        // that no interstitial is logged.
        SPUtils.getInstance().put("key_ad_config", "{\"adConfig\":{\"adMixed\":[]}}");
        driver.launch().runUntil(MainActivity.class, 15000);
        assertTrue(shown().isEmpty());
    }

    @Test
    public void connectLoadsTheAdThenConnectedScreenShowsItAndFinishes() throws Exception {
        MainActivity home = home();
        // Empties the cache that home's own load filled, so the connected screen's ad has to be
        // loaded anew.
        AdCache.cacheAdsList.clear();
        // Pushes state 1 into the home ViewModel directly rather than connecting the VPN, which is
        // enough to open ConnectedActivity.
        home.getViewModel().getState().setValue(1);
        ConnectedActivity connected = driver.runUntil(ConnectedActivity.class, 3000);
        assertTrue(AdCache.hasCachedMixedAd());
        // After 2.5 s the connected screen must have shown its interstitial and finished.
        driver.step(2500);
        assertTrue(connected.isFinishing());
        assertTrue(shown().toString(), shown().get(shown().size() - 1).endsWith("over ConnectedActivity"));
    }

    @Test
    public void returnFromBackgroundShowsLoadingScreenThenTheCachedAd() throws Exception {
        MainActivity home = home();
        assertTrue(AdCache.hasCachedMixedAd());
        // Just after home(), the driver's front controller is MainActivity's.
        ActivityController<? extends Activity> homeController = driver.current;
        // Pause and stop, then start and resume, is how the host takes the app to the background
        // and back.
        homeController.pause().stop();
        homeController.start().resume();
        // Only 100 ms are allowed because the loading screen opens at once on the return.
        LoadingAdActivity loading = driver.runUntil(LoadingAdActivity.class, 100);
        driver.step(1000);
        int progress = ((LoadingAdBinding) loading.binding).progressBar.getProgress();
        // Checked as a range, not an exact value, so the 50 ms steps and scheduling delays do not
        // break it.
        assertTrue("progress " + progress, progress >= 40 && progress <= 60);
        // A further 1.2 s, 2.2 s in all since the loading screen opened, by which time it has
        // finished and shown the cached ad.
        driver.step(1200);
        assertTrue(loading.isFinishing());
        assertTrue(shown().toString(), shown().get(shown().size() - 1).endsWith("over LoadingAdActivity"));
        assertFalse(home.isFinishing());
    }

    @Test
    public void returnFromBackgroundSkipsTheFullScreenAdAndNeedsACachedAd() throws Exception {
        MainActivity home = home();
        ActivityController<? extends Activity> homeController = driver.current;
        // Loads the adNative place and gives it one second; showing it opens FullNativeAdActivity
        // over home.
        AdCache.loadAd(AdConfigLoader.getAdPlaceBean("adNative"));
        driver.step(1000);
        AdCache.getCachedAd("adNative").showAd(home);
        driver.runUntil(FullNativeAdActivity.class, 100);
        ActivityController<? extends Activity> fullController = driver.current;
        // Both activities go to the background, but only the full-screen ad comes back, and no
        // loading screen replaces it.
        homeController.pause().stop();
        fullController.pause().stop();
        fullController.start().resume();
        driver.step(100);
        assertTrue(driver.current.get() instanceof FullNativeAdActivity);

        // With the cache emptied, resuming home opens no loading screen either, so the full-screen
        // ad stays the driver's front activity.
        fullController.pause().stop();
        AdCache.cacheAdsList.clear();
        homeController.start().resume();
        driver.step(100);
        assertTrue(driver.current.get() instanceof FullNativeAdActivity);
    }

    @Test
    public void smallNativesFillOnHomeToolsAndSettingsAndTheExitSheetFillsItsLarge() throws Exception {
        MainActivity home = home();
        assertNotNull(headline(home.binding.nativeView.getBinding().flAdContainer));

        home.binding.includeMy.utils.performClick();
        SettingActivity tools = driver.runUntil(SettingActivity.class, 1000);
        driver.step(1000);
        assertNotNull(headline(((SmallNativeView) tools.findViewById(R.id.ad_native)).getBinding().flAdContainer));

        home.binding.includeMy.setting.performClick();
        driver.step(1000);
        SettingActivity settings = driver.runUntil(SettingActivity.class, 1000);
        assertFalse(settings == tools);
        assertNotNull(headline(((SmallNativeView) settings.findViewById(R.id.ad_native)).getBinding().flAdContainer));

        // Back on home opens the exit sheet as a DialogFragment tagged "exit", whose large native
        // view is filled after two seconds.
        home.onBackPressed();
        driver.step(2000);
        DialogFragment exit = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("exit");
        LargeNativeView large = exit.getDialog().findViewById(R.id.native_view);
        assertNotNull(headline(large.binding.flAdContainer));
    }

    @Test
    public void purchasedUserSeesNoAds() throws Exception {
        MainActivity home = home();
        // The flag the app's purchase check stores for a subscriber.
        SPUtils.getInstance().put("purchase", true);
        // Pause and resume make home check the purchase flag again and drop its native ad.
        driver.current.pause().resume();
        assertNull(headline(home.binding.nativeView.getBinding().flAdContainer));
        assertFalse(AdCache.canLoadAd());
        // Counts the "Serving" lines before loading, so an unchanged count afterwards shows that
        // no ad request went out.
        int served = adLog("Serving").size();
        AdCache.cacheAdsList.clear();
        AdCache.loadMixedAds();
        driver.step(1000);
        assertEquals(served, adLog("Serving").size());
        // For a subscriber, back finishes home directly instead of opening the exit sheet.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void fullScreenNativeOpensForACachedNativeAndClosesWithItsSkipControl() throws Exception {
        MainActivity home = home();
        AdCache.loadAd(AdConfigLoader.getAdPlaceBean("adNative"));
        driver.step(1000);
        AdObject<?> ad = AdCache.getCachedAd("adNative");
        ad.showAd(home);
        FullNativeAdActivity full = driver.runUntil(FullNativeAdActivity.class, 100);
        assertNotNull(headline(full.findViewById(R.id.ad_native_container)));
        TextView skip = full.findViewById(R.id.ad_native_skip);
        // The skip control starts as a "6s" countdown; a click before it runs out leaves the
        // activity open, while one after 7 s finishes it.
        assertEquals("6s", skip.getText().toString());
        skip.performClick();
        assertFalse(full.isFinishing());
        driver.step(7000);
        skip.performClick();
        assertTrue(full.isFinishing());
    }

    @Test
    public void fiveAdClicksInADayStopAdsUntilTheNextDay() throws Exception {
        MainActivity home = home();
        View cta = home.binding.nativeView.findViewById(R.id.ad_call_to_action);
        // Four clicks still allow loading and the fifth forbids it, so five clicks reach the daily
        // limit.
        for (int i = 0; i < 4; i++) {
            cta.performClick();
        }
        assertTrue(AdCache.canLoadAd());
        cta.performClick();
        assertFalse(AdCache.canLoadAd());
        driver.current.pause().resume();
        assertNull(headline(home.binding.nativeView.getBinding().flAdContainer));

        // Storing yesterday's day-of-year under key_today makes canLoadAd treat today as a new
        // day; the -1 default then shows the click count was removed.
        int yesterday = Calendar.getInstance().get(Calendar.DAY_OF_YEAR) - 1;
        SPUtils.getInstance().put("key_today", yesterday);
        assertTrue(AdCache.canLoadAd());
        assertEquals(-1, SPUtils.getInstance().getInt("key_ad_click", -1));
    }
}
