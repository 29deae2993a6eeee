// Stand-in for a Google Mobile Ads failure fallback (library internal; only compiles).
package com.google.android.gms.internal.ads;

public class FailureFallback {
    public FailureFallback(RequestService service, RequestParcel request, int uid, int kind) {
    }
}
