/*
 * Checks how ConfigRepository fetches remote config from the local server and falls back when it
 * is down, reading the preferences the app writes and the config the V2Ray core runs after
 * connecting. connect() grants VPN consent and battery exemption through Robolectric shadows,
 * clicks connect, steps until VpnState.connectState is 1, then returns the core's config text;
 * disconnect() clicks again and waits for 0. tearDown calls shutDown so no service, core or
 * connection reaches the next test.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.PowerManager;

import com.blankj.utilcode.util.SPUtils;
import com.free.ai.camelvpn.AppDriver;
import com.free.ai.camelvpn.MainActivity;
import com.free.ai.camelvpn.beans.ServiceGroup;
import com.free.ai.camelvpn.ui.activity.SupportServerActivity;
import com.free.ai.camelvpn.ui.fragment.ServiceListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import java.util.ArrayList;
import java.util.List;

import adapter.delegate.AdapterBase;
import app.vpn.VpnState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/** Remote config: splash refresh, the connect config and its fallbacks, the server list's groups. */
@RunWith(RobolectricTestRunner.class)
public class ConfigRepositoryTest {
    private AppDriver driver;
    private MainActivity home;

    private MainActivity home() throws Exception {
        driver = new AppDriver().launch();
        // Also keeps the activity in the home field, which connect() and disconnect() click on.
        return home = driver.runUntil(MainActivity.class, 15000);
    }

    @After
    public void tearDown() {
        driver.shutDown();
    }

    /** Home connect button (consent held, battery exempt) until the core runs; the config it runs. */
    private String connect() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowVpnService.setPrepareResult(null); // consent already granted
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
        home.binding.connectView.performClick();
        // At most 400 steps of 50 ms, 20 s of looper time, leaving early once the state is 1.
        for (int t = 0; t < 400 && VpnState.connectState != 1; t++) {
            driver.step(50);
        }
        assertEquals(1, VpnState.connectState);
        // Three more seconds before the core's config is read.
        driver.step(3000);
        return VpnState.v2rayPoint.getConfigureFileContent();
    }

    private void disconnect() {
        home.binding.connectView.performClick();
        // The same 20 s wait for state 0, but without an assertion; the extra 500 ms follow either
        // way.
        for (int t = 0; t < 400 && VpnState.connectState != 0; t++) {
            driver.step(50);
        }
        driver.step(500);
    }

    @Test
    public void splashStoresAdsConfigPrefixAndGroups() throws Exception {
        home();
        String base = driver.server.base();
        SPUtils sp = SPUtils.getInstance();
        assertTrue(sp.getString("key_ad_config").contains("local-interstitial-1"));
        assertTrue(sp.getString("key_config_group_json").contains("\"Germany\""));
        // The log URL list is stored as a JSON array holding the one log address.
        assertEquals("[\"" + base + "/log\"]", sp.getString("log_url_server"));
        assertEquals(base + "/metric", ConfigRepository.loadAllConfigPrefix().getApi().getMetric().getUrl());
    }

    @Test
    public void connectRunsTheServerConfigOfTheSavedGroup() throws Exception {
        home();
        // service_id is the saved group; group 2's server config uses port 20003, and the same
        // text is stored under key_config_json for the fallbacks.
        SPUtils.getInstance().put("service_id", 2);
        String config = connect();
        assertTrue(config.contains("\"port\": 20003"));
        assertEquals(config, SPUtils.getInstance().getString("key_config_json"));
    }

    @Test
    public void connectConfigFallsBackFromServerToStoredToBundled() throws Exception {
        home();
        // Trace: group 3 connects with port 20004 and stores it; with the server down and group 2
        // saved, the stored 20004 config is used; with that removed, the bundled config with 20000
        // runs.
        SPUtils.getInstance().put("service_id", 3);
        assertTrue(connect().contains("\"port\": 20004"));
        disconnect();
        driver.server.stop();
        // the server is down: the stored config of the last group, not the newly saved one
        SPUtils.getInstance().put("service_id", 2);
        assertTrue(connect().contains("\"port\": 20004"));
        disconnect();
        SPUtils.getInstance().remove("key_config_json");
        assertTrue(connect().contains("\"port\": 20000"));
    }

    @Test
    public void serverListShowsTheGroupsFetchedFromTheServer() throws Exception {
        home();
        // Stored groups are emptied, so the countries listed can only come from the server fetch.
        SPUtils.getInstance().put("key_config_group_json", "{\"prefixes\":[],\"serviceGroups\":[]}");
        home.binding.llSelectLocation.performClick();
        SupportServerActivity list = driver.runUntil(SupportServerActivity.class, 3000);
        driver.step(3000);
        List<String> countries = new ArrayList<>();
        ServiceListFragment page = list.firstFragment;
        for (Object group : ((AdapterBase<?>) ((app.binding.FragmentSupportServerRecommendBinding) page.getBinding())
                .recyclerView.getAdapter()).items) {
            countries.add(((ServiceGroup) group).getCountry());
        }
        // The list starts with an "auto" entry before the fetched countries.
        assertEquals("auto", countries.get(0));
        assertTrue(countries.containsAll(List.of("US", "DE")));
        assertTrue(SPUtils.getInstance().getString("key_config_group_json").contains("\"Japan\""));
    }

    /** The tier defaults for -1 and unknown groups. */
    @Test
    public void serviceUrlPicksTierDefaultsAndUnknownGroupsGetNothing() throws Exception {
        home();
        // runBlocking on the IO dispatcher calls the suspend function from Java, passing the
        // continuation c; group -1 with tier 1 gets port 20005.
        String vip = (String) BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> ConfigRepository.INSTANCE.fetchServiceUrl(-1, 1, c));
        assertTrue(vip.contains("\"port\": 20005"));
        String free = (String) BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> ConfigRepository.INSTANCE.fetchServiceUrl(-1, 0, c));
        // Tier 0 may get either of two configs, so both ports are accepted.
        assertTrue(free.contains("\"port\": 20001") || free.contains("\"port\": 20002"));
        // An unknown group, 99, yields null.
        assertNull(BuildersKt.runBlocking(Dispatchers.getIO(), (s, c) -> ConfigRepository.INSTANCE.fetchServiceUrl(99, 0, c)));
        assertTrue(ConfigRepository.isVipOnlyGroup(4));
        assertEquals(false, ConfigRepository.isVipOnlyGroup(99));
        assertEquals("JP", ConfigRepository.getCountryForGroup(3, 1));
        assertNull(ConfigRepository.getCountryForGroup(-1, 0));
    }
}
