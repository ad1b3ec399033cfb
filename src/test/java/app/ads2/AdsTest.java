package app.ads2;

import static org.junit.Assert.assertTrue;

import com.free.ai.camelvpn.AppDriver;
import com.free.ai.camelvpn.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

/** The app's ads, each job driven from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private static List<String> adLog() {
        return ShadowLog.getLogsForTag("Ads").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void splashShowsTheMixedInterstitialOverHome() throws Exception {
        AppDriver driver = new AppDriver().launch();
        driver.runUntil(MainActivity.class, 15000);
        driver.step(1000);
        System.out.println(adLog());
        assertTrue(adLog().toString(), adLog().stream().anyMatch(m -> m.startsWith("Showing interstitial")));
        driver.server.stop();
    }
}
