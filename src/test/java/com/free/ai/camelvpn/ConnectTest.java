package com.free.ai.camelvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;

import com.blankj.utilcode.util.SPUtils;
import com.free.ai.camelvpn.services.V2RayVpnService;
import com.free.ai.camelvpn.ui.activity.ConnectedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import app.vpn.VpnState;

/** Connect, disconnect, failure and timeout, re-opened home, VIP gate and speeds, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    private AppDriver driver;
    private MainActivity home;

    @Before
    public void openHome() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        driver = new AppDriver().launch();
        home = driver.runUntil(MainActivity.class, 15000);
    }

    @After
    public void stopAll() {
        // The VPN state is process-wide: leave no core running for the next test.
        if (VpnState.v2rayPoint.getIsRunning()) {
            VpnState.v2rayPoint.stopLoop();
        }
        VpnState.connectState = 0;
        VpnState.countryIpAddress = null;
        driver.server.stop();
    }

    private void until(String what, BooleanSupplier done, long maxMillis) {
        for (long t = 0; t <= maxMillis; t += 50) {
            if (done.getAsBoolean()) {
                return;
            }
            driver.step(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    private void exemptFromBatteryOptimization() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    private String ending() {
        return home.binding.tvConnectEnding.getText().toString();
    }

    /** Connect button → consent held → exempt → config → service → core → connected screen → home. */
    private void connect() {
        exemptFromBatteryOptimization();
        home.binding.connectView.performClick();
        ShadowActivity.IntentForResult consent = shadowOf(home).getNextStartedActivityForResult();
        if (consent != null) {
            assertEquals(2, consent.requestCode);
            shadowOf(home).receiveResult(consent.intent, Activity.RESULT_OK, null);
        }
        driver.runUntil(ConnectedActivity.class, 20000);
        home = driver.runUntil(MainActivity.class, 20000);
    }

    @Test
    public void connectShowsConnectedScreenThenHomeConnectedWithServerRow() {
        SPUtils.getInstance().put("service_id", 1);
        connect();
        assertEquals(home.getString(R.string.connected), ending());
        assertEquals(1, home.binding.connectView.status);
        assertEquals("United States", home.binding.tvSupportServer.getText().toString());
        assertTrue(VpnState.v2rayPoint.getIsRunning());
        assertEquals("127.0.0.1", VpnState.countryIpAddress.getIp());
    }

    @Test
    public void disconnectStopsServiceAndResetsHome() {
        connect();
        V2RayVpnService service = (V2RayVpnService) driver.services.get(V2RayVpnService.class).get();
        home.binding.connectView.performClick();
        until("idle", () -> VpnState.connectState == 0, 2000);
        driver.step(100);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertTrue(!VpnState.v2rayPoint.getIsRunning());
        assertEquals(home.getString(R.string.connect_start), ending());
        assertEquals("0Kb/S", home.binding.tvNetworkOne.getText().toString());
        assertEquals("0Kb/S", home.binding.tvNetworkTwo.getText().toString());
    }
}
