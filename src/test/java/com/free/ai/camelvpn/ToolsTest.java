/*
 * Robolectric tests for the tool screens reached from the home drawer's Tools entry: speed test,
 * geo info, system info and availability. openTool launches the app, opens the tools list and can
 * stop the local server before tapping the tool row, so the tool's first request fails. The retry
 * tests then start LocalServer again on the same port, or bind a plain HttpServer there. Tests
 * that need a connected VPN set the static VpnState fields before launch. tearDown resets those
 * fields and the default locale and stops every server started here. until steps the looper
 * against real time and fails with a label on timeout.
 */
package com.free.ai.camelvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;
import android.os.LocaleList;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.ai.camelvpn.beans.CountryIPAddressBean;
import com.free.ai.camelvpn.ui.activity.AvailabilityActivity;
import com.free.ai.camelvpn.ui.activity.GeoInfoActivity;
import com.free.ai.camelvpn.ui.activity.SettingActivity;
import com.free.ai.camelvpn.ui.activity.SpeedTestActivity;
import com.free.ai.camelvpn.ui.activity.SystemInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.net.Inet4Address;
import java.net.InetSocketAddress;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.binding.AvailabilityBinding;
import app.binding.GeoInfoBinding;
import app.binding.SpeedTestBinding;
import app.binding.SystemInfoBinding;
import app.vpn.VpnState;
import localserver.LocalServer;

/** The tools hub (home drawer → Tools): speed test, geo info, system info, availability. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private AppDriver driver;
    /** The server started again on the same port after a test stopped it. */
    private LocalServer restarted;

    @After
    public void tearDown() {
        // VpnState fields are static and would otherwise leak into the next test's launch. The
        // locale is reset because speedTestStopsWhileRunning switches it to French.
        VpnState.connectState = 0;
        VpnState.countryIpAddress = null;
        LocaleList.setDefault(new LocaleList(Locale.US));
        driver.server.stop();
        if (restarted != null) {
            // Only set by the retry tests. The plain HttpServer in
            // availabilityAnswerThatIsNoMapEndsLoading stops itself in its own finally.
            restarted.stop();
        }
    }

    /** From the launcher to home, drawer → Tools, then the tool row with the given id. */
    private <T extends Activity> T openTool(int row, Class<T> screen) throws Exception {
        return openTool(row, screen, false);
    }

    private <T extends Activity> T openTool(int row, Class<T> screen, boolean serverDown) throws Exception {
        driver = new AppDriver().launch();
        // R.id.utils opens SettingActivity, which also hosts the tool rows.
        driver.runUntil(MainActivity.class, 15000).findViewById(R.id.utils).performClick();
        SettingActivity tools = driver.runUntil(SettingActivity.class, 3000);
        if (serverDown) {
            // Stopped after the tools list is up but before the row is tapped, so launch succeeds
            // and only the tool's own request fails.
            driver.server.stop();
        }
        tools.findViewById(row).performClick();
        return driver.runUntil(screen, 3000);
    }

    /** Runs the looper until the condition holds, at most about 20 s of real time. */
    private void until(BooleanSupplier condition, String what) {
        // 20000 ms of wall time. Each round steps the looper 50 ms while background threads keep
        // running.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            driver.step(50);
        }
    }

    private static int points(com.github.mikephil.charting.charts.LineChart chart) {
        // Returns 0 while the chart has no data. Otherwise it counts the entries of the first data
        // set only.
        return chart.getData() == null ? 0 : chart.getData().dataSets.get(0).entries.size();
    }

    @Test
    public void speedTestShowsDownloadAndUploadThenRestoresStart() throws Exception {
        SpeedTestActivity screen = openTool(R.id.mtvSpeedTest, SpeedTestActivity.class);
        SpeedTestBinding b = screen.binding;
        assertEquals(screen.getString(R.string.start), b.tvStart.getText().toString());
        b.tvStart.performClick();
        // While a run is active the button shows the delete string in place of start.
        assertEquals(screen.getString(R.string.delete), b.tvStart.getText().toString());
        until(() -> points(b.lineChart) > 0 && points(b.lineChartUp) > 0, "both charts");
        // Both speeds show one decimal with a dot, for example "12.3 Mbit/s".
        assertTrue(b.tvDownloadSpeedContent.getText().toString().matches("\\d+\\.\\d Mbit/s"));
        assertTrue(b.tvUploadSpeedContent.getText().toString().matches("\\d+\\.\\d Mbit/s"));
        // The test treats a permit count of 1 here as the end of the run, matching its "the run to
        // end" label.
        until(() -> screen.speedTest.d.availablePermits() == 1, "the run to end");
        driver.step(100);
        assertEquals(screen.getString(R.string.start), b.tvStart.getText().toString());
        // A run that completes leaves autoStart true.
        assertTrue(screen.autoStart);
    }

    /** Stops mid-download; meanwhile the default locale writes decimals with a comma, as after picking French. */
    @Test
    public void speedTestStopsWhileRunning() throws Exception {
        SpeedTestActivity screen = openTool(R.id.mtvSpeedTest, SpeedTestActivity.class);
        SpeedTestBinding b = screen.binding;
        // Set after the screen opens and before the run starts. The run and the button must still
        // work while the default locale uses a comma decimal.
        LocaleList.setDefault(new LocaleList(Locale.FRANCE));
        b.tvStart.performClick();
        until(() -> points(b.lineChart) > 0, "a download point");
        // A second tap during download stops the run. Even 3000 ms after the run ends, the button
        // is still start and the upload chart has no points.
        b.tvStart.performClick();
        assertEquals(screen.getString(R.string.start), b.tvStart.getText().toString());
        until(() -> screen.speedTest.d.availablePermits() == 1, "the run to end");
        driver.step(3000);
        assertEquals(screen.getString(R.string.start), b.tvStart.getText().toString());
        assertEquals(0, points(b.lineChartUp));
    }

    @Test
    public void geoInfoShowsErrorWhileServerDownThenFieldsOnRetry() throws Exception {
        GeoInfoActivity screen = openTool(R.id.mtvGeoInfo, GeoInfoActivity.class, true);
        GeoInfoBinding b = screen.binding;
        until(() -> b.errorBinding.rootView.getVisibility() == View.VISIBLE, "the error view");
        assertEquals(View.GONE, b.nestedScrollView.getVisibility());
        // Started on the stopped server's port so the retry reaches the same base URL. It is kept
        // in restarted for tearDown.
        restarted = LocalServer.start(driver.server.port());
        b.errorBinding.rootView.performClick();
        until(() -> b.ip.getText().length() > 0, "the ip");
        // The geo request comes from the test host, so the shown address is 127.0.0.1.
        assertEquals("127.0.0.1", b.ip.getText().toString());
        assertTrue(b.country.getText().length() > 0 && b.city.getText().length() > 0 && b.location.getText().length() > 0);
        assertEquals(View.VISIBLE, b.nestedScrollView.getVisibility());
        assertEquals(View.GONE, b.errorBinding.rootView.getVisibility());
        // The map page is loaded from the local server, with coordinates written to four decimals.
        assertEquals(driver.server.base() + "/maps?q=0.0000,0.0000(14)", shadowOf(b.webView).getLastLoadedUrl());
    }

    @Test
    public void systemInfoShowsThisMachine() throws Exception {
        SystemInfoActivity screen = openTool(R.id.mtvSystemInfo, SystemInfoActivity.class);
        SystemInfoBinding b = screen.binding;
        List<String> ipv4 = new ArrayList<>();
        // Collects this host's non-loopback IPv4 addresses. The screen must show one of them, or
        // nothing if there are none.
        for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress a : Collections.list(n.getInetAddresses())) {
                if (a instanceof Inet4Address && !a.isLoopbackAddress()) ipv4.add(a.getHostAddress());
            }
        }
        assertTrue(ipv4.isEmpty() ? b.tvIPv4.getText().length() == 0 : ipv4.contains(b.tvIPv4.getText().toString()));
        assertEquals(Build.VERSION.RELEASE, b.tvSystemVersion.getText().toString());
        // Compared case-insensitively, and only as "contains", because the shown name may add text
        // around Build.MODEL.
        assertTrue(b.tvDeviceName.getText().toString().toLowerCase(Locale.ROOT).contains(Build.MODEL.toLowerCase(Locale.ROOT)));
        assertTrue(b.tvNetworkType.getText().length() > 0);
        assertTrue(b.tvVersion.getText().length() > 0);
    }

    @Test
    public void availabilityEmptyWhenNotConnected() throws Exception {
        AvailabilityActivity screen = openTool(R.id.mtvAvailability, AvailabilityActivity.class);
        AvailabilityBinding b = screen.binding;
        driver.step(500);
        // With connectState 0, the screen shows the empty view and hides the list.
        assertEquals(View.VISIBLE, b.emptyBinding.rootView.getVisibility());
        assertEquals(View.GONE, b.recyclerView.getVisibility());
    }

    @Test
    public void availabilityListsServerGroupsWhenConnected() throws Exception {
        VpnState.connectState = 1;
        // Connected state and a loopback address with port 10808 are set before launch, so the
        // screen checks availability as if connected.
        VpnState.countryIpAddress = new CountryIPAddressBean("127.0.0.1", 10808, "US", "US");
        AvailabilityActivity screen = openTool(R.id.mtvAvailability, AvailabilityActivity.class);
        RecyclerView list = screen.binding.recyclerView;
        until(() -> list.getAdapter().getItemCount() > 0, "the list");
        driver.step(100);
        // The eight texts starting at index 2 are the two section headers with their services, in
        // display order.
        assertEquals(Arrays.asList("Streaming", "Netflix", "YouTube", "TikTok", "Services", "Google", "ChatGPT", "Wikipedia"),
                AppDriver.texts(screen).subList(2, 10));
        // The local server's answer marks Netflix as available and TikTok as not available.
        assertTrue(statusOf(list, "Netflix").isSelected());
        assertFalse(statusOf(list, "TikTok").isSelected());
    }

    private static View statusOf(RecyclerView list, String service) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView name = row.findViewById(R.id.tvName);
            // Returns that row's ivStatue view. Rows without a tvName, or with another name, are
            // skipped.
            if (name != null && service.contentEquals(name.getText())) return row.findViewById(R.id.ivStatue);
        }
        throw new AssertionError("no row " + service);
    }

    /** Connected, but the server's availability service does not answer: error view; tapping it loads the list once it answers. */
    @Test
    public void availabilityErrorViewRetries() throws Exception {
        VpnState.connectState = 1;
        VpnState.countryIpAddress = new CountryIPAddressBean("127.0.0.1", 10808, "US", "US");
        AvailabilityActivity screen = openTool(R.id.mtvAvailability, AvailabilityActivity.class, true);
        AvailabilityBinding b = screen.binding;
        until(() -> b.errorBinding.rootView.getVisibility() == View.VISIBLE, "the error view");
        // While the error view shows, the adapter holds nothing.
        assertEquals(0, b.recyclerView.getAdapter().getItemCount());
        restarted = LocalServer.start(driver.server.port());
        b.errorBinding.rootView.performClick();
        // Eight items: the two headers and six services, as listed in
        // availabilityListsServerGroupsWhenConnected.
        until(() -> b.recyclerView.getAdapter().getItemCount() == 8, "the list");
        assertEquals(View.GONE, b.errorBinding.rootView.getVisibility());
    }

    /** The server's availability service answers "null", no map of maps: loading ends, nothing is listed. */
    @Test
    public void availabilityAnswerThatIsNoMapEndsLoading() throws Exception {
        VpnState.connectState = 1;
        VpnState.countryIpAddress = new CountryIPAddressBean("127.0.0.1", 10808, "US", "US");
        AvailabilityActivity screen = openTool(R.id.mtvAvailability, AvailabilityActivity.class, true);
        AvailabilityBinding b = screen.binding;
        until(() -> b.errorBinding.rootView.getVisibility() == View.VISIBLE, "the error view");
        // A plain HttpServer takes over the stopped server's port, so the retry gets a 200
        // response whose body is the text "null".
        HttpServer answersNull = HttpServer.create(new InetSocketAddress("127.0.0.1", driver.server.port()), 0);
        answersNull.createContext("/", e -> {
            // The 4 is the byte length of "null".
            e.sendResponseHeaders(200, 4);
            e.getResponseBody().write("null".getBytes());
            e.close();
        });
        answersNull.start();
        try {
            b.errorBinding.rootView.performClick();
            driver.step(200);
            // The latest dialog no longer showing means loading ended even though nothing could be
            // listed.
            until(() -> !ShadowDialog.getLatestDialog().isShowing(), "loading to end");
            assertEquals(0, b.recyclerView.getAdapter().getItemCount());
        } finally {
            // Stopped with no delay in finally, so the port is freed even when an assertion fails.
            answersNull.stop(0);
        }
    }
}
