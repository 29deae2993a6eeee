// Stand-in for a Google Mobile Ads request service (library internal; only compiles).
package com.google.android.gms.internal.ads;

public class RequestService {
    public Object timeoutScheduler;
    public Object fallbackExecutor;
    public Object taskExecutor;
    public Object loader;
}
