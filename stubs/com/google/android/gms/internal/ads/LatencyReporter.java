// Stand-in for a Google Mobile Ads internal event/latency reporter (library internal; only compiles).
package com.google.android.gms.internal.ads;

public interface LatencyReporter {
    void reportEvent(int eventId, String detail, long startMillis);

    void reportLatency(int eventId, long startMillis);
}
