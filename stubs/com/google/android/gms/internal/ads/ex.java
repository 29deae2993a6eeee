// Stand-in for a Google Mobile Ads internal event/latency logger callback (library internal; only compiles).
package com.google.android.gms.internal.ads;

public interface ex {
    void H(int eventId, String detail, long startMillis);

    void s(int eventId, long startMillis);
}
