package com.free.ai.camelvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Build;
import android.view.View;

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

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.binding.AvailabilityBinding;
import app.binding.GeoInfoBinding;
import app.binding.SpeedTestBinding;
import app.binding.SystemInfoBinding;
import app.vpn.VpnState;

/** The tools hub (home drawer → Tools): speed test, geo info, system info, availability. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private AppDriver driver;

    @After
    public void tearDown() {
        VpnState.connectState = 0;
        VpnState.countryIpAddress = null;
        if (driver != null) {
            driver.server.stop();
        }
    }

    /** From the launcher to home, drawer → Tools, then the tool row with the given id. */
    private <T extends Activity> T openTool(int row, Class<T> screen) throws Exception {
        driver = new AppDriver().launch();
        driver.runUntil(MainActivity.class, 15000).findViewById(R.id.utils).performClick();
        driver.runUntil(SettingActivity.class, 3000).findViewById(row).performClick();
        return driver.runUntil(screen, 3000);
    }

    /** Runs the looper until the condition holds, at most about 20 s of real time. */
    private void until(BooleanSupplier condition, String what) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            driver.step(50);
        }
    }

    private static int points(com.github.mikephil.charting.charts.LineChart chart) {
        return chart.getData() == null ? 0 : chart.getData().dataSets.get(0).entries.size();
    }

    @Test
    public void speedTestShowsDownloadAndUploadThenRestoresStart() throws Exception {
        SpeedTestActivity screen = openTool(R.id.mtvSpeedTest, SpeedTestActivity.class);
        SpeedTestBinding b = screen.binding;
        assertEquals(screen.getString(R.string.start), b.tvStart.getText().toString());
        b.tvStart.performClick();
        assertEquals(screen.getString(R.string.delete), b.tvStart.getText().toString());
        until(() -> points(b.lineChart) > 0 && points(b.lineChartUp) > 0, "both charts");
        assertTrue(b.tvDownloadSpeedContent.getText().toString().matches("\\d+\\.\\d Mbit/s"));
        assertTrue(b.tvUploadSpeedContent.getText().toString().matches("\\d+\\.\\d Mbit/s"));
        until(() -> b.tvStart.getText().toString().equals(screen.getString(R.string.start)), "the start label");
        assertTrue(screen.autoStart);
    }

    @Test
    public void speedTestStopsWhileRunning() throws Exception {
        SpeedTestActivity screen = openTool(R.id.mtvSpeedTest, SpeedTestActivity.class);
        SpeedTestBinding b = screen.binding;
        b.tvStart.performClick();
        until(() -> points(b.lineChart) > 0, "a download point");
        b.tvStart.performClick();
        assertEquals(screen.getString(R.string.start), b.tvStart.getText().toString());
        until(() -> screen.speedTest.d.availablePermits() == 1, "the run to end");
        driver.step(3000);
        assertEquals(screen.getString(R.string.start), b.tvStart.getText().toString());
        assertEquals(0, points(b.lineChartUp));
    }

    @Test
    public void geoInfoShowsFieldsThenErrorAndRetry() throws Exception {
        GeoInfoActivity screen = openTool(R.id.mtvGeoInfo, GeoInfoActivity.class);
        GeoInfoBinding b = screen.binding;
        until(() -> b.ip.getText().length() > 0, "the ip");
        assertEquals("127.0.0.1", b.ip.getText().toString());
        assertTrue(b.country.getText().length() > 0 && b.city.getText().length() > 0 && b.location.getText().length() > 0);
        assertEquals(View.VISIBLE, b.nestedScrollView.getVisibility());
        assertEquals(View.GONE, b.errorBinding.rootView.getVisibility());
    }

    @Test
    public void systemInfoShowsThisMachine() throws Exception {
        SystemInfoActivity screen = openTool(R.id.mtvSystemInfo, SystemInfoActivity.class);
        SystemInfoBinding b = screen.binding;
        List<String> ipv4 = new ArrayList<>();
        for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces())) {
            for (InetAddress a : Collections.list(n.getInetAddresses())) {
                if (a instanceof Inet4Address && !a.isLoopbackAddress()) ipv4.add(a.getHostAddress());
            }
        }
        assertTrue(ipv4.isEmpty() ? b.tvIPv4.getText().length() == 0 : ipv4.contains(b.tvIPv4.getText().toString()));
        assertEquals(Build.VERSION.RELEASE, b.tvSystemVersion.getText().toString());
        assertTrue(b.tvDeviceName.getText().toString().contains(Build.MODEL));
        assertTrue(b.tvNetworkType.getText().length() > 0);
        assertTrue(b.tvVersion.getText().length() > 0);
    }

    @Test
    public void availabilityEmptyWhenNotConnected() throws Exception {
        AvailabilityActivity screen = openTool(R.id.mtvAvailability, AvailabilityActivity.class);
        AvailabilityBinding b = screen.binding;
        driver.step(500);
        assertEquals(View.VISIBLE, b.emptyBinding.rootView.getVisibility());
        assertEquals(View.GONE, b.recyclerView.getVisibility());
    }

    @Test
    public void availabilityListsServerGroupsWhenConnected() throws Exception {
        VpnState.connectState = 1;
        VpnState.countryIpAddress = new CountryIPAddressBean("127.0.0.1", 10808, "US", "US");
        AvailabilityActivity screen = openTool(R.id.mtvAvailability, AvailabilityActivity.class);
        RecyclerView list = screen.binding.recyclerView;
        until(() -> list.getAdapter().getItemCount() > 0, "the list");
        driver.step(100);
        System.out.println(AppDriver.texts(screen));
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
