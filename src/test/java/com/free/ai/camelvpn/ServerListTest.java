/*
 * Robolectric tests that go from app launch to the server list through the home server row, then
 * check the groups on both tabs, pull to refresh, picking a free, "auto" or VIP group, and which
 * server a later connect asks for. Each test starts with home(), which clears saved preferences
 * and EventBus listeners and then launches a new AppDriver; tearDown undoes test purchases and
 * shuts that driver down. The rows and countries helpers read the ServiceGroup items behind a
 * page's RecyclerView. pick lays that RecyclerView out by hand so row views exist, then clicks
 * one.
 */
package com.free.ai.camelvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.PowerManager;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.blankj.utilcode.util.SPUtils;
import com.free.ai.camelvpn.beans.ServiceGroup;
import com.free.ai.camelvpn.ui.activity.PayActivity;
import com.free.ai.camelvpn.ui.activity.SupportServerActivity;
import com.free.ai.camelvpn.ui.fragment.ServiceListFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import adapter.delegate.AdapterBase;

/** The server list (SupportServerActivity) reached from the home server row. */
@RunWith(RobolectricTestRunner.class)
public class ServerListTest {
    /**
     * Set only by home(). tearDown calls shutDown on it without a null check, so every test here
     * calls home() first.
     */
    private AppDriver driver;

    @After
    public void tearDown() {
        // Purchases recorded in the billing test store would otherwise carry into the next test
        // and make VIP groups behave as paid.
        BillingClient.clearTestPurchases();
        driver.shutDown();
    }

    private MainActivity home() throws Exception {
        // Cleared before launch so that a service_id, a cached group json or a listener left by an
        // earlier test cannot shape this start.
        SPUtils.getInstance().clear();
        app.callbacks.EventBus.listeners.clear();
        driver = new AppDriver().launch();
        // The 15000 budget covers the whole launch path from the launcher to home.
        return driver.runUntil(MainActivity.class, 15000);
    }

    /** Taps the home server row and waits for both pages' lists. */
    private SupportServerActivity openList(MainActivity home) {
        // The extra 3000 step after the list opens lets both tab fragments load their groups
        // before any test reads them.
        home.binding.llSelectLocation.performClick();
        SupportServerActivity list = driver.runUntil(SupportServerActivity.class, 3000);
        driver.step(3000);
        return list;
    }

    /** Runs the looper until the condition holds, giving background fetches real time. */
    private void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of a 50 ms looper step plus 20 ms of real sleep, so at most about 10 s
        // of looper time and 4 s of sleep. It gives up silently, so callers assert afterwards.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            driver.step(50);
            // Stepping the looper does not move other threads, so the sleep gives the network
            // fetch real time to finish.
            Thread.sleep(20);
        }
    }

    private static RecyclerView rows(ServiceListFragment page) {
        // Both pages are cast to this one binding type, so the test relies on both tab fragments
        // using the same layout.
        return ((app.binding.FragmentSupportServerRecommendBinding) page.getBinding()).recyclerView;
    }

    private static List<String> countries(ServiceListFragment page) {
        List<String> out = new ArrayList<>();
        // Each adapter item is a ServiceGroup. On the first tab the leading "auto" row is also a
        // group, whose country is "auto".
        for (Object group : ((AdapterBase<?>) rows(page).getAdapter()).items) {
            out.add(((ServiceGroup) group).getCountry());
        }
        return out;
    }

    private void pick(ServiceListFragment page, String country) {
        // A country that is not listed gives -1; no holder matches that, so the assertNotNull
        // below fails and names the country.
        int position = countries(page).indexOf(country);
        RecyclerView rv = rows(page);
        // The test never lays views out on its own, so measuring and then laying out at 1080x2000
        // creates holders for the rows that fit in that height.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(position);
        assertNotNull(country + " row", row);
        row.itemView.performClick();
        // The 500 step lets the click handler run and start or finish activities.
        driver.step(500);
    }

    @Test
    public void listOpensWithTheGroupsOfBothTabs() throws Exception {
        SupportServerActivity list = openList(home());
        // type 0 groups by priority (highest first), behind the "auto" row; the saved service_id (-1) is marked
        assertEquals(List.of("auto", "DE", "US"), countries(list.firstFragment));
        // Preferences were cleared, so the saved service_id is the default -1, which is the "auto"
        // row at index 0.
        assertTrue(((ServiceGroup) ((AdapterBase<?>) rows(list.firstFragment).getAdapter()).items.get(0)).getSelected());
        // The tvVideo tab shows the second fragment. Its list has no "auto" row.
        list.binding.tvVideo.performClick();
        driver.step(2000);
        assertTrue(list.binding.tvVideo.isSelected());
        assertFalse(list.binding.tvRecommend.isSelected());
        assertEquals(List.of("JP", "SG"), countries(list.secondFragment));
    }

    @Test
    public void pullToRefreshReloadsTheGroupsFromTheServer() throws Exception {
        SupportServerActivity list = openList(home());
        // The cached json is blanked so that the "Germany" check below can pass only if the
        // refresh writes fresh groups.
        SPUtils.getInstance().put("key_config_group_json", "");
        list.firstFragment.getBinding().refreshLayout.autoRefresh();
        waitFor(() -> SPUtils.getInstance().getString("key_config_group_json").contains("Germany"));
        driver.step(1000);
        assertTrue(SPUtils.getInstance().getString("key_config_group_json").contains("Germany"));
        // State None means the refresh animation ended after the reload, not just that data
        // arrived.
        assertEquals(RefreshState.None, list.firstFragment.getBinding().refreshLayout.getState());
        assertEquals(List.of("auto", "DE", "US"), countries(list.firstFragment));
    }

    @Test
    public void pickingAFreeGroupShowsItAtHomeAndTheNextConnectUsesIt() throws Exception {
        MainActivity home = home();
        SupportServerActivity list = openList(home);
        pick(list.firstFragment, "DE");
        assertTrue(list.isFinishing());
        assertEquals(home, driver.runUntil(MainActivity.class, 1000));
        // Picking DE stores 2 as service_id. The same id is used in pickingAutoShowsAuto to
        // preselect DE.
        assertEquals(2, SPUtils.getInstance().getInt("service_id", -1));
        assertEquals("Germany", home.binding.tvSupportServer.getText().toString());
        assertNotNull(home.binding.ivSupportServer.getDrawable());

        // connect: the config asked for is the picked group's
        Context ctx = RuntimeEnvironment.getApplication();
        // Connect runs with the app reported as exempt from battery optimization and, on the next
        // line, with VPN consent already given.
        shadowOf((PowerManager) ctx.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(ctx.getPackageName(), true);
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null); // VPN consent already given
        home.binding.connectView.performClick();
        // The key is empty after home() cleared preferences, so it becomes non-empty only once
        // connect has fetched the server config.
        waitFor(() -> !SPUtils.getInstance().getString("key_service_url_json").isEmpty());
        assertTrue(SPUtils.getInstance().getString("key_service_url_json"),
                SPUtils.getInstance().getString("key_service_url_json").contains("/servers/de-1"));
    }

    @Test
    public void pickingAutoShowsAuto() throws Exception {
        MainActivity home = home();
        // Set after launch but before the list opens, so the list marks DE instead of "auto".
        SPUtils.getInstance().put("service_id", 2);
        SupportServerActivity list = openList(home);
        List<?> groups = ((AdapterBase<?>) rows(list.firstFragment).getAdapter()).items;
        assertTrue(((ServiceGroup) groups.get(1)).getSelected()); // DE, the saved one
        assertFalse(((ServiceGroup) groups.get(0)).getSelected());
        pick(list.firstFragment, "auto");
        driver.runUntil(MainActivity.class, 1000);
        // The default of 0 makes sure a missing key is not mistaken for the -1 that "auto" stores.
        assertEquals(-1, SPUtils.getInstance().getInt("service_id", 0));
        assertEquals(home.getString(R.string.auto), home.binding.tvSupportServer.getText().toString());
    }

    @Test
    public void vipGroupOpensPayUnlessPurchased() throws Exception {
        SupportServerActivity list = openList(home());
        list.binding.tvVideo.performClick();
        driver.step(2000);
        pick(list.secondFragment, "SG");
        driver.runUntil(PayActivity.class, 1000);
        // A VIP pick while unpaid opens PayActivity, keeps the list open and leaves service_id at
        // -1.
        assertFalse(list.isFinishing());
        assertEquals(-1, SPUtils.getInstance().getInt("service_id", -1));
    }

    @Test
    public void serverRowOpensTheListOnlyWhenIdleOrFailed() throws Exception {
        MainActivity home = home();
        // Per the inline notes, state 2 is connecting and 4 is failed. A tap while connecting
        // keeps home in front and shows the select_tip toast.
        home.getViewModel().getState().setValue(2); // connecting
        home.binding.llSelectLocation.performClick();
        driver.step(500);
        assertEquals(home, driver.current.get());
        assertEquals(home.getString(R.string.select_tip), toastText());
        home.getViewModel().getState().setValue(4); // failed
        home.binding.llSelectLocation.performClick();
        driver.runUntil(SupportServerActivity.class, 1000);
    }

    @Test
    public void withNoGroupsTheListShowsTheEmptyViewAndTheRefreshStillEnds() throws Exception {
        MainActivity home = home();
        SPUtils.getInstance().put("key_config_group_json", "");
        // With the cache blanked and the server stopped, the list has no source of groups at all.
        driver.server.stop(); // the group fetch fails
        SupportServerActivity list = openList(home);
        AdapterBase<?> adapter = (AdapterBase<?>) rows(list.firstFragment).getAdapter();
        assertTrue(adapter.items.isEmpty()); // no lone "auto" row
        assertTrue(AdapterBase.isShowingEmptyView(adapter));
        // The refresh still ends when the fetch fails.
        assertEquals(RefreshState.None, list.firstFragment.getBinding().refreshLayout.getState());
    }

    @Test
    public void aSavedVipGroupConnectsWithTheFreeDefaultWhileUnpaid() throws Exception {
        MainActivity home = home();
        SPUtils.getInstance().put("service_id", 4); // SG, VIP only
        Context ctx = RuntimeEnvironment.getApplication();
        shadowOf((PowerManager) ctx.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(ctx.getPackageName(), true);
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null);
        home.binding.connectView.performClick();
        waitFor(() -> !SPUtils.getInstance().getString("key_service_url_json").isEmpty());
        // Unpaid, the saved VIP id 4 is not used: the fetched config is a US server, and home
        // shows "auto".
        assertTrue(SPUtils.getInstance().getString("key_service_url_json").contains("/servers/us-"));
        assertEquals(home.getString(R.string.auto), home.binding.tvSupportServer.getText().toString());
    }

    private static String toastText() {
        // Returns "" when no toast was shown. Otherwise it prefers the shadow's recorded text and
        // falls back to the message TextView inside the toast's view.
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return "";
        }
        String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return text != null ? text
                : ((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }
}
