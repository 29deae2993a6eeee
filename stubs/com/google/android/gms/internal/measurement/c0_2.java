// Stand-in for the Firebase measurement "log event" task.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class c0_2 implements Runnable {
    private final h0_2 client;
    private final String origin;
    private final String name;
    private final Bundle params;

    public c0_2(h0_2 client, String origin, String name, Bundle params, boolean flag) {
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
