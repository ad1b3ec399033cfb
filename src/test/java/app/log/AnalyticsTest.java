/*
 * Connects through the local server and checks analytics: a Firebase event for a tool click,
 * connect reports in the server's log requests, traffic reports in its metric requests, and
 * retries against a log server that drops every request. connect() grants consent and battery
 * exemption, clicks connect, then waits up to 20 s of looper time for state 1. Server threads add
 * to the lists while the test reads them, which is why count locks the list.
 */
package app.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.PowerManager;
import android.os.SystemClock;

import com.blankj.utilcode.util.SPUtils;
import com.free.ai.camelvpn.AppDriver;
import com.free.ai.camelvpn.MainActivity;
import com.free.ai.camelvpn.R;
import com.free.ai.camelvpn.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVpnService;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.vpn.VpnState;

/** Analytics: tool events, connect reports to the log server, traffic reports, report retries. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private AppDriver driver;
    private MainActivity home;

    private void home() throws Exception {
        driver = new AppDriver().launch();
        // The activity is kept for connect() and for the disconnect click.
        home = driver.runUntil(MainActivity.class, 15000);
    }

    @After
    public void tearDown() {
        driver.shutDown();
    }

    private void connect() {
        Context app = RuntimeEnvironment.getApplication();
        ShadowVpnService.setPrepareResult(null); // consent already granted
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE))
                .setIgnoringBatteryOptimizations(app.getPackageName(), true);
        home.binding.connectView.performClick();
        driver.until("connected", () -> VpnState.connectState == 1, 20000);
    }

    private static long count(List<String> items, String part) {
        // A Collections.synchronizedList, as used for requests, must be locked by hand while it is
        // streamed.
        synchronized (items) {
            return items.stream().filter(s -> s.contains(part)).count();
        }
    }

    @Test
    public void toolsSpeedTestClickLogsItsEvent() throws Exception {
        home();
        home.findViewById(R.id.utils).performClick();
        driver.runUntil(SettingActivity.class, 3000).findViewById(R.id.mtvSpeedTest).performClick();
        driver.step(500);
        // Robolectric captures Firebase Analytics' own log lines under this tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(l -> l.msg.startsWith("logEvent event_speed_test")));
    }

    @Test
    public void connectReportsStartAndSuccessWithIpInfo() throws Exception {
        home();
        SPUtils.getInstance().put("service_id", 1);
        connect();
        List<String> logs = driver.server.logs;
        driver.until("connect_success report", () -> count(logs, "info=connect_success") > 0, 5000);
        // The start report carries the IP info's organisation and IP, the group's country, and is
        // sent once.
        assertEquals(1, count(logs, "org=Local%20test%20network&local_ip=127.0.0.1&info=start_connect,US,127.0.0.1"));
        assertEquals(1, count(logs, "info=connect_success,0,US,127.0.0.1"));
    }

    @Test
    public void trafficReachesMetricAtIntervalAndOnDisconnect() throws Exception {
        home();
        connect();
        List<String> metrics = driver.server.metrics;
        // The first report with close 0 can take up to 10 s; timing starts when it arrives.
        driver.until("first traffic report", () -> count(metrics, "\"close\":0") == 1, 10000);
        long first = SystemClock.uptimeMillis();
        // the prefix config's metric duration is 5 s
        driver.until("second traffic report", () -> count(metrics, "\"close\":0") == 2, 8000);
        long interval = SystemClock.uptimeMillis() - first;
        // The window either side of the interval allows for 50 ms steps and the delay before the
        // first report was counted.
        assertTrue("interval " + interval, interval > 3500 && interval < 6500);
        assertTrue(metrics.get(0).contains("\"server_ip\":\"127.0.0.1\""));
        // Clicking connect again disconnects, which sends a final report with close 1.
        home.binding.connectView.performClick();
        driver.until("final traffic report", () -> count(metrics, "\"close\":1") > 0, 3000);
    }

    /** A log server that drops each request: a count-0 report is sent 4 times, a count-3 one once. */
    @Test
    public void reportToFailingLogServerRetriesUntilCountThree() throws Exception {
        home();
        List<String> requests = Collections.synchronizedList(new ArrayList<>());
        // Port 0 takes a free port on the loopback address, with a backlog of 50.
        try (ServerSocket dropping = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            Thread accept = new Thread(() -> {
                while (true) {
                    try (Socket s = dropping.accept()) {
                        // Only the request line is read, then the socket closes without a reply,
                        // so every report fails.
                        requests.add(new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
                    } catch (Exception closed) {
                        // accept throws once try-with-resources closes the server socket, which
                        // ends the thread.
                        return;
                    }
                }
            });
            accept.start();
            // Overrides the log URL stored at launch, so reports go to the dropping socket.
            SPUtils.getInstance().put("log_url_server", "[\"http://127.0.0.1:" + dropping.getLocalPort() + "/log\"]");
            SPUtils.getInstance().put("service_id", 1);
            connect();
            driver.until("retries", () -> count(requests, "info=connect_success") >= 4, 5000);
            // One more second shows that no fifth request follows.
            driver.step(1000);
            assertEquals(4, count(requests, "info=connect_success"));
            assertEquals(1, count(requests, "info=start_connect"));
        }
        // None of the retries reached the driver's own log server.
        assertEquals(0, count(driver.server.logs, "info=connect_success"));
    }
}
