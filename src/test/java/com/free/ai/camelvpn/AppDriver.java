package com.free.ai.camelvpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import localserver.LocalServer;

/**
 * Plays the host's part: starts the local replacement server, points the app's address settings at
 * it, starts the launcher activity, runs the main looper and opens each activity the app starts,
 * printing each screen with its visible texts.
 */
public final class AppDriver {
    public final LocalServer server;
    public ActivityController<? extends Activity> current;
    public final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /** The activities opened so far, oldest first. */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    public AppDriver() throws IOException {
        server = LocalServer.start(0);
        String base = server.base();
        freshPreferences();
        SPUtils settings = SPUtils.getInstance();
        settings.put("url_config_prefix", base + "/prefix");
        settings.put("url_ipinfo", base + "/ipinfo");
        settings.put("url_report", base + "/log");
        settings.put("url_speed_locate", base + "/v2/nearest/ndt/ndt7");
        settings.put("url_geo_map", base + "/maps");
        settings.put("url_availability_port", server.port());
        settings.put("url_contact_us", base + "/contact-us.html");
        settings.put("url_privacy_policy", base + "/privacy-policy.html");
        settings.put("url_terms", base + "/terms-of-service.html");
        settings.put("url_manage_subscription", base + "/subscriptions");
        settings.put("url_privacy", base + "/privacy");
    }

    /**
     * Each test has a new Application, but the utils library keeps the first one and caches its
     * preferences in statics: point it at this test's Application so no setting leaks between tests.
     * Likewise AppCompat's static set of activity delegates is emptied.
     */
    private static void freshPreferences() {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        try {
            java.lang.reflect.Field cache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
            // AppCompat also keeps every activity's delegate in a static set; a night-mode change
            // must not reach the activities of an earlier test.
            java.lang.reflect.Field delegates = androidx.appcompat.app.AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((java.util.Collection<?>) delegates.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the manifest's launcher activity. */
    public AppDriver launch() {
        Context app = RuntimeEnvironment.getApplication();
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Creates, starts and resumes the activity the intent names, as the host does. */
    @SuppressWarnings("unchecked")
    public AppDriver open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> previous = current;
            current = Robolectric.buildActivity(type, intent).setup();
            if (previous != null && previous.get().isFinishing()) {
                close(previous);
            }
            opened.add(current);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        print(current.get());
        return this;
    }

    /** Takes a finished activity through the rest of its lifecycle, as the host does. */
    private static void close(ActivityController<? extends Activity> controller) {
        Lifecycle.State state = ((ComponentActivity) controller.get()).getLifecycle().getCurrentState();
        if (state.isAtLeast(Lifecycle.State.RESUMED)) {
            controller.pause();
        }
        if (state.isAtLeast(Lifecycle.State.STARTED)) {
            controller.stop();
        }
        if (state.isAtLeast(Lifecycle.State.CREATED)) {
            controller.destroy();
        }
    }

    /**
     * Runs the main looper (and lets background threads run) until an activity of the given type is
     * in front, opening each activity the app starts on the way; at most maxMillis of looper time.
     */
    public <T extends Activity> T runUntil(Class<T> type, long maxMillis) {
        for (long t = 0; t <= maxMillis; t += 50) {
            if (type.isInstance(current.get()) && !current.get().isFinishing()) {
                return type.cast(current.get());
            }
            step(50);
        }
        throw new AssertionError("Did not reach " + type.getSimpleName() + "; in front: " + current.get());
    }

    /** Runs the looper until the condition holds, at most maxMillis of looper time. */
    public void until(String what, java.util.function.BooleanSupplier done, long maxMillis) {
        for (long t = 0; t <= maxMillis; t += 50) {
            if (done.getAsBoolean()) {
                return;
            }
            step(50);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /**
     * Ends a test that may have connected: the VPN state is process-wide, so no service, core or
     * connection is left for the next test; then stops the server.
     */
    public void shutDown() {
        for (ServiceController<? extends Service> service : services.values()) {
            service.destroy();
        }
        if (app.vpn.VpnState.v2rayPoint.getIsRunning()) {
            app.vpn.VpnState.v2rayPoint.stopLoop();
        }
        app.vpn.VpnState.serviceRef = null;
        app.vpn.VpnState.connectState = 0;
        app.vpn.VpnState.countryIpAddress = null;
        server.stop();
    }

    /**
     * Runs the main looper for the given time, opening any activity the app starts meanwhile and
     * handing each started service its command, as the host does.
     */
    public void step(long millis) {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        back();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            open(next);
        }
        Intent command;
        while ((command = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            startService(command);
        }
    }

    /**
     * When the front activity has finished, brings back the nearest live one below it and hands it
     * the finished one's result if it was started for one, as the host does.
     */
    private void back() {
        ActivityController<? extends Activity> finished = current;
        Activity top = finished.get();
        if (!top.isFinishing()) {
            return;
        }
        for (int i = opened.size() - 2; i >= 0; i--) {
            Activity below = opened.get(i).get();
            if (!below.isFinishing() && !below.isDestroyed()) {
                opened.subList(i + 1, opened.size()).clear();
                current = opened.get(i);
                try {
                    shadowOf(below).receiveResult(top.getIntent(), shadowOf(top).getResultCode(), shadowOf(top).getResultIntent());
                } catch (RuntimeException notStartedForResult) {
                    // started with startActivity: no result to hand back
                }
                close(finished);
                print(below);
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent command) {
        try {
            Class<? extends Service> type = (Class<? extends Service>) Class.forName(command.getComponent().getClassName());
            ServiceController<? extends Service> service = services.get(type);
            if (service != null && shadowOf(service.get()).isStoppedBySelf()) {
                service.destroy();
                service = null;
            }
            if (service == null) {
                service = Robolectric.buildService(type, command).create();
                services.put(type, service);
            }
            service.withIntent(command).startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The visible texts of the activity's views, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void print(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + " " + texts(activity));
    }
}
