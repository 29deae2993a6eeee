// Stand-in for a Google Mobile Ads player implementation (library internal; only compiles).
package com.google.android.gms.internal.ads;

import app.listeners.ListenerQueue;

public class fJ {
    public boolean M;
    public ListenerQueue k;
}
