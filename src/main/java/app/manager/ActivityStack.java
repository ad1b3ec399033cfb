package app.manager;

import android.app.Activity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The live activities, keyed by class name and identity ("pkg.MainActivity@1a2b3c"), added when
 * created and removed when destroyed.
 */
public final class ActivityStack {

    public static final Map<String, Activity> activities = new ConcurrentHashMap<>();

    private ActivityStack() {
    }

    public static void add(Activity activity) {
        activities.put(keyOf(activity), activity);
    }

    public static void remove(Activity activity) {
        activities.remove(keyOf(activity));
    }

    private static String keyOf(Activity activity) {
        return activity.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(activity));
    }
}
