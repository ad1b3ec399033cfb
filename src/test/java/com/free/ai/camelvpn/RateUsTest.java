/*
 * Drives the RateUsDialog fragment on the home screen, opened from the drawer or shown on resume,
 * and checks how star taps, the rate button and the close icon change its views and the
 * RATE_US_SUB, RATE_US_CONNECTED and LAST_SHOW_RATE_US_TIME preferences. dialogOf() finds the
 * dialog among home's fragments and returns null once it is dismissed, which is how the tests see
 * a close. Star taps are real touch events at computed x positions, so the rating bar's own hit
 * logic runs.
 */
package com.free.ai.camelvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SPUtils;
import com.free.ai.camelvpn.widget.RatingBarView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.RateUsDialog;

/** The rate-us dialog: opened from the drawer and on resume after a connect; stars, rate and close. */
@RunWith(RobolectricTestRunner.class)
public class RateUsTest {
    private AppDriver driver;

    @After
    public void stopServer() {
        driver.server.stop();
    }

    /**
     * Scans every fragment rather than looking up a tag; returns the first RateUsDialog or null.
     */
    static RateUsDialog dialogOf(MainActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof RateUsDialog) {
                return (RateUsDialog) f;
            }
        }
        return null;
    }

    private MainActivity home() throws Exception {
        if (driver == null) {
            driver = new AppDriver();
        }
        // Reuses a driver the test built first, so preferences written before launch are kept.
        return driver.launch().runUntil(MainActivity.class, 15000);
    }

    private RateUsDialog openFromDrawer(MainActivity home) {
        home.binding.includeMy.rateUs.performClick();
        // The short step lets the fragment transaction run before the dialog is looked up.
        driver.step(100);
        RateUsDialog dialog = dialogOf(home);
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    /** Taps the given star (1-5) as a finger would, then lets the 100 ms handler run. */
    private void tapStar(RateUsDialog dialog, int star) {
        RatingBarView bar = dialog.binding.ratingBar;
        // The bar must be laid out; with zero width every tap would land at x 0.
        assertTrue(bar.getWidth() > 0);
        // Example: width 500 and star 4 give x = 500 * 3.5 / 5 = 350, the middle of the fourth
        // fifth of the bar.
        float x = bar.getWidth() * (star - 0.5f) / 5, y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        // Down and up at the same point, 50 ms apart, make a tap.
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        bar.dispatchTouchEvent(down);
        bar.dispatchTouchEvent(up);
        driver.step(200);
    }

    @Test
    public void drawerRateUsOpensTheDialogAndAStarTapUpdatesIt() throws Exception {
        MainActivity home = home();
        RateUsDialog dialog = openFromDrawer(home);
        tapStar(dialog, 4);
        assertEquals(4, dialog.rating);
        assertEquals(home.getString(R.string.rate_us_tip_four), dialog.binding.titleText.getText().toString());
        // getCreatedFromResId tells which drawable resource each view was set from.
        assertEquals(R.drawable.icon_rate_us_star_four, shadowOf(dialog.binding.emoIcon.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.shape_rate_us_click, shadowOf(dialog.binding.rateText.getBackground()).getCreatedFromResId());
    }

    @Test
    public void fiveStarsOpenTheStorePageRecordAndClose() throws Exception {
        MainActivity home = home();
        RateUsDialog dialog = openFromDrawer(home);
        tapStar(dialog, 5);
        dialog.binding.rateText.performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the five-star rating leads to the store; the market URI carries the package name.
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
        assertTrue(SPUtils.getInstance().getBoolean("RATE_US_SUB"));
        driver.step(100);
        assertNull(dialogOf(home));
    }

    /** No star: rate does nothing; 1-4 stars: record and close without the store; close just closes. */
    @Test
    public void rateButtonNeedsAStarAndCloseOnlyDismisses() throws Exception {
        MainActivity home = home();
        RateUsDialog dialog = openFromDrawer(home);
        dialog.binding.rateText.performClick();
        driver.step(100);
        assertTrue(dialog.getDialog().isShowing());
        assertFalse(SPUtils.getInstance().getBoolean("RATE_US_SUB"));
        tapStar(dialog, 2);
        assertEquals(home.getString(R.string.rate_us_tip_two), dialog.binding.titleText.getText().toString());
        dialog.binding.rateText.performClick();
        driver.step(100);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(SPUtils.getInstance().getBoolean("RATE_US_SUB"));
        assertNull(dialogOf(home));

        // Reset so the close check below can show that closing records nothing.
        SPUtils.getInstance().put("RATE_US_SUB", false);
        openFromDrawer(home).binding.closeIcon.performClick();
        driver.step(100);
        assertNull(dialogOf(home));
        assertFalse(SPUtils.getInstance().getBoolean("RATE_US_SUB"));
    }

    /** After a connect the dialog shows on resume once a day, until the user has rated. */
    @Test
    public void afterAConnectTheDialogShowsOnResumeOnceADay() throws Exception {
        driver = new AppDriver();
        // Set before launch so the first resume finds an earlier connect.
        SPUtils.getInstance().put("RATE_US_CONNECTED", true);
        MainActivity home = home();
        driver.step(100);
        RateUsDialog dialog = dialogOf(home);
        assertTrue(dialog.getDialog().isShowing());
        long shown = SPUtils.getInstance().getLong("LAST_SHOW_RATE_US_TIME", -1L);
        // A show time within a minute of now proves it was written on this resume.
        assertTrue(System.currentTimeMillis() - shown < 60_000);
        dialog.binding.closeIcon.performClick();
        driver.step(100);

        // Same day: resuming again shows nothing.
        driver.current.pause().resume();
        driver.step(100);
        assertNull(dialogOf(home));

        // Moving the stored time back 24 h makes the next resume count as a new day.
        SPUtils.getInstance().put("LAST_SHOW_RATE_US_TIME", shown - 24 * 3600_000L);
        driver.current.pause().resume();
        driver.step(100);
        dialogOf(home).binding.closeIcon.performClick();
        driver.step(100);

        SPUtils.getInstance().put("LAST_SHOW_RATE_US_TIME", shown - 24 * 3600_000L);
        // RATE_US_SUB true keeps the dialog away even after a day has passed.
        SPUtils.getInstance().put("RATE_US_SUB", true);
        driver.current.pause().resume();
        driver.step(100);
        assertNull(dialogOf(home));
    }
}
