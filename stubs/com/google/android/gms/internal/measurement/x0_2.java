// Stand-in for Firebase Analytics' log-event task (obfuscated x0_2): records the event to the log.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

public final class x0_2 implements Runnable {
    private final String name;
    private final Bundle params;

    /**
     * The client, origin and fromApp arguments are ignored, and the event only goes to logcat,
     * never to Analytics.
     */
    public x0_2(d1_2 client, String origin, String name, Bundle params, boolean fromApp) {
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        StringBuilder text = new StringBuilder("logEvent ").append(name);
        if (params != null) {
            for (String key : params.keySet()) {
                text.append(' ').append(key).append('=').append(params.get(key));
            }
        }
        Log.i("FirebaseAnalytics", text.toString());
    }
}
