// Stand-in for a Google Mobile Ads request task (library internal; only compiles).
package com.google.android.gms.internal.ads;

public class RequestTask {
    public RequestTask(RequestService service, int kind, RequestParcel request) {
    }
}
