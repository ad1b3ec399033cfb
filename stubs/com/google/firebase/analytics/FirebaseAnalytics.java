// Stand-in for Firebase Analytics' FirebaseAnalytics: one shared client (a_2) whose events go to the log.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.d1_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final d1_2 a_2;

    private FirebaseAnalytics(d1_2 client) {
        this.a_2 = client;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new d1_2());
        }
        return instance;
    }
}
