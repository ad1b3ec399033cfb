/*
 * Exercises the VPN connect flow from MainActivity: the connect click, the consent and
 * battery-optimization gates, the service start, the values in VpnState and what home draws for
 * each. connectState is read as 0 idle, 2 connecting, 1 connected and 4 failed. Each test gets a
 * fresh launch in openHome and driver.shutDown() afterwards. connect() is the path most tests
 * share; it leaves home pointing at the MainActivity the driver reaches after ConnectedActivity.
 */
package com.free.ai.camelvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import android.os.PowerManager;

import com.blankj.utilcode.util.SPUtils;
import com.free.ai.camelvpn.beans.dto.ServerAffiliationInfo;
import com.free.ai.camelvpn.services.V2RayTestService;
import com.free.ai.camelvpn.services.V2RayVpnService;
import com.free.ai.camelvpn.services.V2rayTimerService;
import com.google.gson.Gson;
import com.free.ai.camelvpn.ui.activity.ConnectedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.time.Duration;

import app.vpn.VpnState;
import util.MmkvStore;

/** Connect, disconnect, failure and timeout, re-opened home, VIP gate and speeds, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    /**
     * Rebuilt for every test by openHome, so no driver state carries between tests.
     */
    private AppDriver driver;
    /**
     * Reassigned by connect() to the MainActivity reached after the connected screen, so later
     * reads use the screen actually showing.
     */
    private MainActivity home;

    @Before
    public void openHome() throws Exception {
        driver = new AppDriver().launch();
        home = driver.runUntil(MainActivity.class, 15000);
    }

    @After
    public void stopAll() {
        driver.shutDown();
    }

    /**
     * Marks this package as exempt so a connect click goes past the whitelist dialog that the
     * refused-consent test sees.
     */
    private void exemptFromBatteryOptimization() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
    }

    private String ending() {
        return home.binding.tvConnectEnding.getText().toString();
    }

    /** Connect button → consent granted → exempt → config → service → core → connected screen → home. */
    private void connect() {
        // Exempting first means the click leads to the consent request or the service, never to
        // the whitelist dialog.
        exemptFromBatteryOptimization();
        home.binding.connectView.performClick();
        // Null when the shadow VPN service already reports consent; otherwise the consent activity
        // must be requested with code 2, and it is answered RESULT_OK.
        ShadowActivity.IntentForResult consent = shadowOf(home).getNextStartedActivityForResult();
        if (consent != null) {
            assertEquals(2, consent.requestCode);
            shadowOf(home).receiveResult(consent.intent, Activity.RESULT_OK, null);
        }
        // The connected screen comes first; waiting for MainActivity afterwards waits for it to
        // return home.
        driver.runUntil(ConnectedActivity.class, 20000);
        home = driver.runUntil(MainActivity.class, 20000);
    }

    @Test
    public void connectShowsConnectedScreenThenHomeConnectedWithServerRow() {
        // service_id 1 picks the group whose country the row then shows as United States.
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
        // Taken before disconnecting so its stopped-by-self flag can be checked once it has
        // stopped.
        V2RayVpnService service = (V2RayVpnService) driver.services.get(V2RayVpnService.class).get();
        // Non-zero readouts are written here so the later 0Kb/S checks prove that the disconnect
        // reset them.
        home.binding.tvNetworkOne.setText("7Kb/S");
        home.binding.tvNetworkTwo.setText("7Kb/S");
        home.binding.connectView.performClick();
        // Polls for up to 2 s; connectState returning to 0 marks the disconnect as finished.
        driver.until("idle", () -> VpnState.connectState == 0, 2000);
        assertTrue(shadowOf(service).isStoppedBySelf());
        assertFalse(VpnState.v2rayPoint.getIsRunning());
        assertEquals(home.getString(R.string.connect_start), ending());
        assertEquals("0Kb/S", home.binding.tvNetworkOne.getText().toString());
        assertEquals("0Kb/S", home.binding.tvNetworkTwo.getText().toString());
    }

    @Test
    public void coreFailureShowsFailureAndLeavesStateFailed() {
        // No server answers, so the saved config is used; its outbound has no server address.
        driver.server.stop();
        // Written under key_config_json before the click, since with the server stopped the
        // connect path uses this saved config.
        SPUtils.getInstance().put("key_config_json",
                "{\"inbounds\":[{\"tag\":\"socks\",\"port\":10808,\"protocol\":\"socks\"}],"
                        + "\"outbounds\":[{\"tag\":\"proxy\",\"protocol\":\"vmess\",\"settings\":{\"vnext\":[{\"port\":1}]}}]}");
        exemptFromBatteryOptimization();
        // A null prepare result means consent is already held, so the click starts no consent
        // activity and goes to the service.
        ShadowVpnService.setPrepareResult(null);
        home.binding.connectView.performClick();
        driver.until("failure", () -> VpnState.connectState == 4, 5000);
        // The short step lets the failure tip toast follow the failure toast; exactly two toasts
        // are expected.
        driver.step(100);
        // The failure toast, then the failure tip.
        assertTrue(ShadowToast.showedToast(home.getString(R.string.toast_services_failure)));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(home.getString(R.string.connect_start), ending());
        assertFalse(VpnState.v2rayPoint.getIsRunning());
        assertTrue(shadowOf(driver.services.get(V2RayVpnService.class).get()).isStoppedBySelf());
    }

    @Test
    public void connectThatNeverCompletesIsStoppedAfter30Seconds() {
        exemptFromBatteryOptimization();
        ShadowVpnService.setPrepareResult(null);
        home.binding.connectView.performClick();
        // The click time is taken so the step below lands just short of 30 s after the click,
        // however long the polling loop took.
        long clicked = SystemClock.uptimeMillis();
        // The host never runs the VPN service: its start is dropped.
        Intent start = null;
        // Each pass idles the main looper for 10 ms and sleeps 10 ms of wall time, at most 1000
        // passes, until a service start has been queued.
        for (int i = 0; i < 1000 && start == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals(V2RayVpnService.class.getName(), start.getComponent().getClassName());
        // Example: if 500 ms passed since the click, this steps 28500 ms, reaching 29 s, when the
        // state must still be 2; the next 1.1 s crosses 30 s and the timer resets it to 0.
        driver.step(29000 - (SystemClock.uptimeMillis() - clicked));
        assertEquals(2, VpnState.connectState);
        driver.step(1100);
        assertEquals(0, VpnState.connectState);
        assertEquals(home.getString(R.string.connect_start), ending());
    }

    @Test
    public void reopenedHomeShowsTheRunningConnection() {
        SPUtils.getInstance().put("service_id", 2);
        connect();
        // Pauses, stops and destroys the current activity so the next open builds a new
        // MainActivity that must read the running connection.
        driver.current.pause().stop().destroy();
        driver.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        home = driver.runUntil(MainActivity.class, 1000);
        driver.step(100);
        assertEquals(home.getString(R.string.connected), ending());
        // service_id 2 set above is the group shown as Germany.
        assertEquals("Germany", home.binding.tvSupportServer.getText().toString());
        // A successful connect cancelled the 30 s timer: still connected well after it.
        driver.step(31000);
        assertEquals(1, VpnState.connectState);
        assertTrue(VpnState.v2rayPoint.getIsRunning());
    }

    @Test
    public void vipOnlyGroupWhileUnpaidConnectsWithTheFreeConfig() {
        // service_id 4 names a group an unpaid user may not use; the connect resets it to -1 and
        // the row falls back to auto.
        SPUtils.getInstance().put("service_id", 4);
        connect();
        assertEquals(1, VpnState.connectState);
        assertEquals(-1, SPUtils.getInstance().getInt("service_id"));
        assertEquals(home.getString(R.string.auto), home.binding.tvSupportServer.getText().toString());
        // Checks the stored config, not just the label, so the VIP group's server cannot be in use
        // while the row shows auto.
        assertFalse(SPUtils.getInstance().getString("key_config_json").contains("sg-1"));
    }

    @Test
    public void speedsReachTheHomeReadoutWhileConnected() {
        connect();
        // Clearing both readouts first means any text seen afterwards was written after the
        // connect.
        home.binding.tvNetworkOne.setText("");
        home.binding.tvNetworkTwo.setText("");
        // Waits up to 20 s for both readouts to get a value; each must then be digits followed by
        // Kb/S.
        driver.until("speeds", () -> home.binding.tvNetworkOne.length() > 0 && home.binding.tvNetworkTwo.length() > 0, 20000);
        assertTrue(home.binding.tvNetworkOne.getText().toString().matches("\\d+Kb/S"));
        assertTrue(home.binding.tvNetworkTwo.getText().toString().matches("\\d+Kb/S"));
    }

    @Test
    public void refusedConsentAndBatteryDialogStartNothingAndADeclinedDialogIsNotAskedAgain() {
        // Without setPrepareResult the shadow asks for consent; cancelling it must start nothing
        // and show no dialog.
        home.binding.connectView.performClick();
        ShadowActivity.IntentForResult consent = shadowOf(home).getNextStartedActivityForResult();
        shadowOf(home).receiveResult(consent.intent, Activity.RESULT_CANCELED, null);
        driver.step(100);
        assertTrue(ShadowDialog.getLatestDialog() == null);

        // Consent held, not exempt from battery optimization: the whitelist dialog comes instead.
        ShadowVpnService.setPrepareResult(null);
        home.binding.connectView.performClick();
        // The latest dialog is the whitelist dialog, identified by its title text.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.power_whitelist_title), ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // The positive button sends the request-ignore-battery-optimizations action.
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", settings.getAction());
        driver.step(1000);
        // The settings screen exempted nothing, so no connect began and the driver tracks no
        // service.
        assertEquals(0, VpnState.connectState);
        assertTrue(driver.services.isEmpty());

        // Still not exempt: asked again. Declined, which is remembered, so the next tap connects.
        home.binding.connectView.performClick();
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        // The negative choice is stored, so the third tap skips the dialog and goes on to the
        // connected screen even without an exemption.
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(again.isShowing());
        assertEquals(0, VpnState.connectState);
        home.binding.connectView.performClick();
        driver.runUntil(ConnectedActivity.class, 20000);
    }

    /** The server delay test (V2RayTestService): a cancel (72) leaves the next test (7) free to run and store its delay. */
    @Test
    public void delayTestRunsAfterACancel() {
        // The outbound address and port point at the driver's server, so the delay test has
        // something that answers.
        String config = "{\"outbounds\":[{\"settings\":{\"vnext\":[{\"address\":\"127.0.0.1\",\"port\":"
                + driver.server.port() + "}]}}]}";
        // Both starts are queued before the looper runs, so the cancel is handled first; the
        // content extra is a kotlin Pair of guid and config JSON.
        home.startService(new Intent(home, V2RayTestService.class).putExtra("key", 72));
        home.startService(new Intent(home, V2RayTestService.class).putExtra("key", 7)
                .putExtra("content", new kotlin.Pair<>("guid-delay", config)));
        // The stored value is ServerAffiliationInfo JSON; a positive testDelayMillis shows the
        // test reached the server.
        driver.until("the delay", () -> MmkvStore.getServerAffiliationStorage().decodeString("guid-delay") != null, 5000);
        assertTrue(new Gson().fromJson(MmkvStore.getServerAffiliationStorage().decodeString("guid-delay"),
                ServerAffiliationInfo.class).getTestDelayMillis() > 0);
    }

    /** A second start command to the traffic timer replaces its stats job; the earlier one does not run on. */
    @Test
    public void restartedTrafficTimerStopsTheEarlierStatsJob() {
        connect();
        V2rayTimerService timer = (V2rayTimerService) driver.services.get(V2rayTimerService.class).get();
        // Kept so it can be checked as cancelled once the second start command replaces
        // serviceJob.
        kotlinx.coroutines.Job first = timer.serviceJob;
        // SERVICE_COMMAND 1 is sent again to the already running timer service, which must replace
        // its job.
        home.startService(new Intent(home, V2rayTimerService.class).putExtra("SERVICE_COMMAND", 1));
        driver.step(100);
        assertTrue(first.isCancelled());
        assertTrue(timer.serviceJob.isActive());
    }
}
