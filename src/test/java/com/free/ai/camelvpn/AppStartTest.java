package com.free.ai.camelvpn;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start as the host runs it: Application, splash, then home. Also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherReachesHomeShowingTheAutoServer() throws Exception {
        AppDriver driver = new AppDriver().launch();
        MainActivity home = driver.runUntil(MainActivity.class, 15000);
        assertEquals(home.getString(R.string.auto), home.binding.tvSupportServer.getText().toString());
        driver.server.stop();
    }
}
