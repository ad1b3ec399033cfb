/*
 * Drives the launcher path through AppDriver and checks where it ends: the home screen with the
 * auto server label, the purchase flag the splash writes, and the exit dialog that a blocked SIM
 * country gets. Each test launches its own driver and stops its server at the end. Recorded test
 * purchases are class-level, so tests that rely on them clear them.
 */
package com.free.ai.camelvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.android.billingclient.api.BillingClient;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The app's start as the host runs it: Application, splash, then home. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherReachesHomeShowingTheAutoServer() throws Exception {
        // Purchases recorded by another test would make the splash store a paid answer; clearing
        // them first makes the unpaid result below hold.
        BillingClient.clearTestPurchases();
        AppDriver driver = new AppDriver().launch();
        MainActivity home = driver.runUntil(MainActivity.class, 15000);
        assertEquals(home.getString(R.string.auto), home.binding.tvSupportServer.getText().toString());
        // The extra second gives the splash's purchase check time to write its answer after home
        // appears.
        driver.step(1000);
        // The splash's purchase check stored the unpaid answer.
        assertFalse(SPUtils.getInstance().getBoolean("purchase", true));
        driver.server.stop();
    }

    @Test
    public void splashStoresARecordedPurchase() throws Exception {
        // The splash's check finds this recorded product, so it stores true under purchase.
        BillingClient.recordTestPurchase("subscribe_membership", "membership-weekly");
        AppDriver driver = new AppDriver().launch();
        driver.runUntil(MainActivity.class, 15000);
        driver.step(1000);
        assertTrue(SPUtils.getInstance().getBoolean("purchase"));
        BillingClient.clearTestPurchases();
        driver.server.stop();
    }

    /** In a blocked region the splash shows only its EXIT dialog: no countdown, ad or home after it. */
    @Test
    public void blockedRegionStaysOnTheExitDialog() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The splash reads the SIM country, so it must be set before launch to send the splash
        // down the blocked path.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("cn");
        AppDriver driver = new AppDriver().launch();
        // Twelve seconds gives any countdown or ad time to run, so home still being absent
        // afterwards shows that none was started.
        driver.step(12000);
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertFalse(driver.current.get() instanceof MainActivity);
        ((androidx.appcompat.app.AlertDialog) exit).getButton(Dialog.BUTTON_POSITIVE).performClick();
        driver.step(50);
        assertTrue(driver.current.get().isFinishing());
        driver.server.stop();
    }
}
