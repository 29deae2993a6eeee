// Stand-in for the Firebase measurement client: execute(task) runs a logging task; events stay in memory, in order.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsClient {
    /** Logged events: name and parameters. */
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    public void execute(LogEventTask task) {
        task.run();
    }

    synchronized void logEvent(String origin, String name, Bundle params) {
        events.add(Pair.create(name, params));
        Log.i("FA", "Logging event: origin=" + (origin == null ? "app" : origin) + ", name=" + name + ", params=" + params);
    }
}
