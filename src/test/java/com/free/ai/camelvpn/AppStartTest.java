package com.free.ai.camelvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start as the host runs it: Application, splash, then home. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherReachesHomeShowingTheAutoServer() throws Exception {
        BillingClient.clearTestPurchases();
        AppDriver driver = new AppDriver().launch();
        MainActivity home = driver.runUntil(MainActivity.class, 15000);
        assertEquals(home.getString(R.string.auto), home.binding.tvSupportServer.getText().toString());
        driver.step(1000);
        // The splash's purchase check stored the unpaid answer.
        assertFalse(SPUtils.getInstance().getBoolean("purchase", true));
        driver.server.stop();
    }

    @Test
    public void splashStoresARecordedPurchase() throws Exception {
        BillingClient.recordTestPurchase("subscribe_membership", "membership-weekly");
        AppDriver driver = new AppDriver().launch();
        driver.runUntil(MainActivity.class, 15000);
        driver.step(1000);
        assertTrue(SPUtils.getInstance().getBoolean("purchase"));
        BillingClient.clearTestPurchases();
        driver.server.stop();
    }
}
