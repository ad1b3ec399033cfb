/*
 * Opens PayActivity from the home screen and checks the plan list, plan selection, the buy button,
 * the store links, and how a recorded purchase changes the label and the VIP server gate. home()
 * clears preferences and the event-bus listeners before each launch so no earlier state leaks in,
 * and tearDown clears recorded purchases and stops the driver's server. Toasts are read through
 * toast(), which handles both plain-text toasts and ones shown in their own view.
 */
package com.free.ai.camelvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.blankj.utilcode.util.SPUtils;
import com.free.ai.camelvpn.ui.activity.PayActivity;
import com.free.ai.camelvpn.ui.activity.SettingActivity;
import com.free.ai.camelvpn.ui.activity.SupportServerActivity;
import com.free.ai.camelvpn.ui.fragment.SettingsFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import adapter.delegate.AdapterBase;

/** The pay screen (PayActivity) on the billing stand-in, reached from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
    private AppDriver driver;

    @After
    public void tearDown() {
        BillingClient.clearTestPurchases();
        driver.server.stop();
    }

    private MainActivity home() throws Exception {
        SPUtils.getInstance().clear();
        // Emptied before the launch so only listeners registered by this launch's screens remain.
        app.callbacks.EventBus.listeners.clear();
        driver = new AppDriver().launch();
        return driver.runUntil(MainActivity.class, 15000);
    }

    private PayActivity pay(MainActivity home) {
        home.binding.ivPro.performClick();
        // Up to 2 s to reach the pay screen, then 1 s for its plans and purchase state to fill in.
        PayActivity pay = driver.runUntil(PayActivity.class, 2000);
        driver.step(1000);
        return pay;
    }

    private void tapPlan(PayActivity pay, int position) {
        RecyclerView rv = pay.binding.rvData;
        // An explicit measure and a 1080x1000 layout make the RecyclerView bind rows; without them
        // findViewHolderForAdapterPosition finds no holder.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1000);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        driver.step(200);
    }

    /** The latest toast's text (the toast helper shows it in its own view). */
    private static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // Returns an empty string when no toast was shown, so assertions fail with a message
        // instead of a null pointer.
        if (toast == null) {
            return "";
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            return ShadowToast.getTextOfLatestToast();
        }
        // Falls back to the message view when the toast carries a custom view instead of plain
        // text.
        android.view.View message = toast.getView().findViewById(android.R.id.message);
        return ((android.widget.TextView) message).getText().toString();
    }

    @Test
    public void payOpensFromHomeDrawerAndSettingsWithTheFourPlans() throws Exception {
        MainActivity home = home();
        PayActivity pay = pay(home);
        List<String> texts = AppDriver.texts(pay);
        // Two of the four plan prices must appear among the screen's texts; the whole list becomes
        // the failure message.
        for (String price : new String[] {"$1.99", "$5.99"}) {
            assertTrue(texts + "", texts.contains(price));
        }
        assertEquals(4, pay.adapter.getItemCount());
        assertTrue(texts.contains(pay.getString(R.string.week)));
        // unsub is the label shown when no purchase is on record.
        assertEquals(pay.getString(R.string.unsub), pay.binding.tvOverTime.getText().toString());

        // The same screen is then reached twice more: from the drawer's pro entry and from the
        // settings fragment's upgrade button.
        pay.onBackPressed();
        driver.runUntil(MainActivity.class, 1000).binding.includeMy.pro.performClick();
        driver.runUntil(PayActivity.class, 1000).onBackPressed();

        driver.runUntil(MainActivity.class, 1000).binding.includeMy.setting.performClick();
        SettingActivity settings = driver.runUntil(SettingActivity.class, 1000);
        Fragment fragment = settings.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        ((SettingsFragment) fragment).getBinding().upgrade.performClick();
        driver.step(1000);
        assertEquals(4, driver.runUntil(PayActivity.class, 1000).adapter.getItemCount());
    }

    @Test
    public void tappingAPlanSelectsIt() throws Exception {
        PayActivity pay = pay(home());
        // No billing client exists until a plan is tapped; tapping position 1 creates one.
        assertNull(pay.billingClient);
        tapPlan(pay, 1);
        assertEquals(1, pay.adapter.selectedPosition);
        assertEquals("membership-monthly", pay.billingClient.a);
    }

    @Test
    public void buyingAPlanEndsUnpaid() throws Exception {
        PayActivity pay = pay(home());
        tapPlan(pay, 2);
        pay.binding.tvBuy.performClick();
        driver.step(1000);
        // Position 2 maps to membership-quarterly in the view model.
        assertEquals("membership-quarterly", pay.getViewModel().productId);
        // The buy flow ends with a toast starting with 1 followed by a space, while the label and
        // the purchase flag stay unpaid.
        assertTrue(toast(), toast().startsWith("1 "));
        assertEquals(pay.getString(R.string.unsub), pay.binding.tvOverTime.getText().toString());
        assertFalse(SPUtils.getInstance().getBoolean("purchase"));
    }

    @Test
    public void buyWithNothingSelectedDoesNothing() throws Exception {
        PayActivity pay = pay(home());
        // Reset so the zero count covers only this click.
        ShadowToast.reset();
        pay.binding.tvBuy.performClick();
        driver.step(1000);
        // An empty productId shows that no plan was chosen; the pay screen stays current.
        assertEquals("", pay.getViewModel().productId);
        assertEquals(0, ShadowToast.shownToastCount());
        assertTrue(driver.current.get() == pay);
    }

    @Test
    public void manageAndPrivacyLinksOpenTheirPages() throws Exception {
        PayActivity pay = pay(home());
        pay.binding.tvManagerGpBtn.performClick();
        Intent manage = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, manage.getAction());
        assertTrue(manage.getDataString().contains("subscriptions"));
        pay.binding.tvLink.performClick();
        Intent privacy = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getDataString().contains("privacy"));
    }

    @Test
    public void aRecordedPurchaseShowsSubAndOpensTheVipGates() throws Exception {
        // Recorded before home(), which clears preferences but not recorded purchases, so the
        // splash and the pay screen both see it.
        BillingClient.recordTestPurchase("subscribe_membership", "membership-yearly");
        MainActivity home = home();
        PayActivity pay = pay(home);
        assertTrue(SPUtils.getInstance().getBoolean("purchase"));
        assertTrue(pay.binding.tvOverTime.getText().toString().startsWith(pay.getString(R.string.sub)));
        pay.onBackPressed();

        driver.runUntil(MainActivity.class, 1000).binding.llSelectLocation.performClick();
        SupportServerActivity list = driver.runUntil(SupportServerActivity.class, 1000);
        // tvVideo brings up the second fragment's list; 3 s lets it fill.
        list.binding.tvVideo.performClick();
        driver.step(3000);
        RecyclerView rv = list.secondFragment.getBinding().recyclerView;
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        int sg = 1; // JP, SG by priority
        assertEquals("SG", ((com.free.ai.camelvpn.beans.ServiceGroup) ((AdapterBase<?>) rv.getAdapter()).items.get(sg)).getCountry());
        rv.findViewHolderForAdapterPosition(sg).itemView.performClick();
        // Picking the row returns to the same home instance and saves the group's id, 4 for SG.
        assertEquals(home, driver.runUntil(MainActivity.class, 1000));
        assertEquals(4, SPUtils.getInstance().getInt("service_id", -1));
        assertNotNull(home.binding.tvSupportServer.getText());
    }

    @Test
    public void withAPurchaseOnRecordTheLabelNamesThePlanAndBuyingAnotherStillEndsUnpaid() throws Exception {
        BillingClient.recordTestPurchase("subscribe_membership", "membership-yearly");
        MainActivity home = home();
        // key_now_buy names the plan that the label appends after the sub text.
        SPUtils.getInstance().put("key_now_buy", "membership-yearly");
        PayActivity pay = pay(home);
        assertEquals(pay.getString(R.string.sub) + " - membership-yearly", pay.binding.tvOverTime.getText().toString());
        assertNotNull(pay.getViewModel().lastPurchase);
        tapPlan(pay, 0);
        ShadowToast.reset();
        pay.binding.tvBuy.performClick(); // an upgrade flow (replacing the purchase on record)
        driver.step(1000);
        // The earlier recorded purchase keeps the purchase flag true after this buy ends.
        assertTrue(toast(), toast().startsWith("1 "));
        assertTrue(SPUtils.getInstance().getBoolean("purchase"));
    }
}
