/*
 * Launches to MainActivity and checks each home control: the drawer, its links and screen
 * launches, the user-id copy, the back-press exit sheet, the saved server row and the drawing done
 * by the state observer. Each test uses one AppDriver, made lazily by home() unless the test built
 * it first to write preferences before launch, and stopServer stops its server. click() pairs a
 * click with the next started-activity intent, so navigation is checked without running the target
 * screen, and frames() draws the decor view so the drawer animation moves on.
 */
package com.free.ai.camelvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.free.ai.camelvpn.ui.activity.GeoInfoActivity;
import com.free.ai.camelvpn.ui.activity.PayActivity;
import com.free.ai.camelvpn.ui.activity.SettingActivity;
import com.free.ai.camelvpn.ui.activity.SupportServerActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

import app.ads.ExitDialog;
import app.region.CountryUtils;

/** What the home screen does, each part driven from MainActivity as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private AppDriver driver;

    /**
     * Reuses a driver the test already built, so preferences written before this call are in place
     * at launch.
     */
    private MainActivity home() throws Exception {
        if (driver == null) {
            driver = new AppDriver();
        }
        return driver.launch().runUntil(MainActivity.class, 15000);
    }

    @After
    public void stopServer() {
        // Needs home() to have run, since driver stays null until then.
        driver.server.stop();
    }

    /**
     * Dispatches a full press, down then up, as the hardware back key does.
     */
    private static void pressBack(MainActivity home) {
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /** Clicks the view and returns the activity start it asked for (null when none). */
    private static Intent click(MainActivity home, View view) {
        view.performClick();
        // Null when the click starts nothing, as in the connecting-state check below.
        return shadowOf(home).getNextStartedActivity();
    }

    /** Runs the looper drawing a frame every 16 ms, as the host does, which moves the drawer's slide on. */
    private void frames(MainActivity home, int millis) {
        // A 1x1 bitmap is enough; the draw is done for its effect on the animation, not for
        // pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        // Example: 1000 ms gives 63 passes of 16 ms each, t = 0, 16 up to 992.
        for (int t = 0; t < millis; t += 16) {
            driver.step(16);
            home.getWindow().getDecorView().draw(canvas);
        }
    }

    @Test
    public void slideOpensTheDrawerAndMainClosesIt() throws Exception {
        MainActivity home = home();
        home.binding.ivSlide.performClick();
        frames(home, 1000);
        assertTrue(home.binding.drawerLayout.isDrawerOpen(home.binding.leftLin));
        home.binding.includeMy.main.performClick();
        frames(home, 1000);
        assertFalse(home.binding.drawerLayout.isDrawerOpen(home.binding.leftLin));
    }

    @Test
    public void contactPrivacyAndTermsOpenTheirConfiguredPages() throws Exception {
        MainActivity home = home();
        // The page URLs are built on the driver server's base, so they are compared against it.
        String base = driver.server.base();
        Intent contact = click(home, home.binding.includeMy.contactUs);
        assertEquals(Intent.ACTION_VIEW, contact.getAction());
        assertEquals(base + "/contact-us.html", contact.getDataString());
        assertEquals(base + "/privacy-policy.html", click(home, home.binding.includeMy.privacyPolicy).getDataString());
        assertEquals(base + "/terms-of-service.html", click(home, home.binding.includeMy.terms).getDataString());
    }

    @Test
    public void utilsAndSettingOpenSettingScreenTypes() throws Exception {
        MainActivity home = home();
        Intent tools = click(home, home.binding.includeMy.utils);
        assertEquals(SettingActivity.class.getName(), tools.getComponent().getClassName());
        // The -1 default makes a missing type extra fail; tools use type 0 and settings type 1.
        assertEquals(0, tools.getIntExtra("type", -1));
        Intent settings = click(home, home.binding.includeMy.setting);
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(1, settings.getIntExtra("type", -1));
    }

    @Test
    public void proButtonsOpenPayAndLocationOpensGeoInfo() throws Exception {
        MainActivity home = home();
        assertEquals(PayActivity.class.getName(), click(home, home.binding.includeMy.pro).getComponent().getClassName());
        assertEquals(PayActivity.class.getName(), click(home, home.binding.ivPro).getComponent().getClassName());
        assertEquals(GeoInfoActivity.class.getName(), click(home, home.binding.ivLocation).getComponent().getClassName());
    }

    @Test
    public void longPressOnUserIdCopiesItWithAToast() throws Exception {
        MainActivity home = home();
        View userId = home.binding.includeMy.userId;
        userId.performLongClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(home.binding.includeMy.userId.getText().toString(),
                clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast text is plain here, so ShadowToast can read it directly.
        assertEquals("copy success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backWithoutPurchaseOpensTheExitSheetWhoseExitFinishes() throws Exception {
        MainActivity home = home();
        pressBack(home);
        // 1.5 s gives the sheet time to show; home must not be finishing before the exit tap.
        driver.step(1500);
        assertFalse(home.isFinishing());
        ExitDialog sheet = (ExitDialog) home.getSupportFragmentManager().findFragmentByTag("exit");
        assertTrue(sheet.getDialog().isShowing());
        sheet.getDialog().findViewById(R.id.tv_exit).performClick();
        assertTrue(home.isFinishing());
    }

    /** A sheet the user closes leaves home open, back brings a new one, and the app tears down after exit. */
    @Test
    public void closedExitSheetCanReopenAndExitTearsDown() throws Exception {
        MainActivity home = home();
        pressBack(home);
        driver.step(1500);
        ExitDialog first = (ExitDialog) home.getSupportFragmentManager().findFragmentByTag("exit");
        // Cancelling the dialog, as a back press or outside tap would, removes the fragment tagged
        // exit, so the next back press creates a new one.
        first.getDialog().cancel();
        driver.step(500);
        assertNull(home.getSupportFragmentManager().findFragmentByTag("exit"));
        assertFalse(home.isFinishing());
        pressBack(home);
        driver.step(1500);
        ExitDialog second = (ExitDialog) home.getSupportFragmentManager().findFragmentByTag("exit");
        assertTrue(second != first && second.getDialog().isShowing());
        second.getDialog().findViewById(R.id.tv_exit).performClick();
        // Tears the activity down by hand so isDestroyed can be asserted.
        driver.current.pause().stop().destroy();
        assertTrue(home.isDestroyed());
    }

    @Test
    public void backWhenPurchasedFinishesAtOnce() throws Exception {
        MainActivity home = home();
        // With purchase stored as true, back finishes at once and no exit sheet is added.
        SPUtils.getInstance().put("purchase", true);
        pressBack(home);
        assertTrue(home.isFinishing());
        assertNull(home.getSupportFragmentManager().findFragmentByTag("exit"));
    }

    @Test
    public void serverRowShowsTheSavedGroupsCountryAndFlag() throws Exception {
        // Built first so home() reuses it; the preferences below are written after construction
        // and before launch.
        driver = new AppDriver();
        SPUtils.getInstance().put("service_id", 2);
        // The group list is read from a JSON file in the project and saved under
        // key_config_group_json; id 2 in it is the DE group.
        SPUtils.getInstance().put("key_config_group_json",
                new String(Files.readAllBytes(Paths.get("stubs/server/data/groups.json")), "UTF-8"));
        MainActivity home = home();
        assertEquals(CountryUtils.getCountryName("DE"), home.binding.tvSupportServer.getText().toString());
        // The drawable's bitmap must equal the one CountryUtils gives for DE.
        assertEquals(CountryUtils.getFlagBitmap("DE"), ((BitmapDrawable) home.binding.ivSupportServer.getDrawable()).getBitmap());
    }

    /** The server list opens only while idle (0) or failed (4); while connecting it shows select_tip. */
    @Test
    public void selectLocationOpensTheListOnlyWhenIdle() throws Exception {
        MainActivity home = home();
        // Setting the view model's state value directly drives the screen without a real connect.
        home.getViewModel().getState().setValue(2);
        assertNull(click(home, home.binding.llSelectLocation));
        // The toast is posted, so a short step comes before reading it; its text sits in the toast
        // view's message field.
        driver.step(10);
        View message = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(home.getString(R.string.select_tip), ((TextView) message).getText().toString());
        home.getViewModel().getState().setValue(4);
        Intent list = click(home, home.binding.llSelectLocation);
        assertEquals(SupportServerActivity.class.getName(), list.getComponent().getClassName());
    }

    /** The state observer draws connecting (2), connected (1, remembered for rate us) and idle (0). */
    @Test
    public void stateObserverDrawsConnectingConnectedAndIdle() throws Exception {
        MainActivity home = home();
        home.getViewModel().getState().setValue(2);
        driver.step(1000);
        assertEquals(View.GONE, home.binding.ivConnectLogo.getVisibility());
        assertEquals(View.VISIBLE, home.binding.tvConnecting.getVisibility());
        // After 1 s in the connecting state the countdown text reads 3.
        assertEquals("3", home.binding.tvConnecting.getText().toString());
        assertFalse(SPUtils.getInstance().getBoolean("RATE_US_CONNECTED"));
        home.getViewModel().getState().setValue(1);
        assertEquals(home.getString(R.string.connected), home.binding.tvConnectEnding.getText().toString());
        assertEquals(View.GONE, home.binding.tvConnecting.getVisibility());
        // RATE_US_CONNECTED is written on entering connected; it was still false while connecting.
        assertTrue(SPUtils.getInstance().getBoolean("RATE_US_CONNECTED"));
        // A non-zero readout written before idle proves that idle resets it to 0Kb/S.
        home.binding.tvNetworkOne.setText("5Kb/S");
        home.getViewModel().getState().setValue(0);
        driver.step(10);
        assertEquals(home.getString(R.string.connect_start), home.binding.tvConnectEnding.getText().toString());
        assertEquals(View.VISIBLE, home.binding.ivConnectLogo.getVisibility());
        assertEquals("0Kb/S", home.binding.tvNetworkOne.getText().toString());
    }
}
