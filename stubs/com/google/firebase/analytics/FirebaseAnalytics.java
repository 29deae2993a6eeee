// Stand-in for Firebase Analytics: one instance per application; client is its measurement client,
// which keeps the logged events in memory (AnalyticsClient.events) and writes them to the log.
package com.google.firebase.analytics;

import android.content.Context;

import com.google.android.gms.internal.measurement.AnalyticsClient;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final Context appContext;
    public final AnalyticsClient client = new AnalyticsClient();

    private FirebaseAnalytics(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new FirebaseAnalytics(appContext);
        }
        return instance;
    }
}
