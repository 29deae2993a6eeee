// Stand-in for the Firebase measurement "log event" task.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    private final AnalyticsClient client;
    private final String origin;
    private final String name;
    private final Bundle params;

    public LogEventTask(AnalyticsClient client, String origin, String name, Bundle params, boolean flag) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params == null ? new Bundle() : new Bundle(params);
    }

    @Override
    public void run() {
        client.logEvent(origin, name, params);
    }
}
