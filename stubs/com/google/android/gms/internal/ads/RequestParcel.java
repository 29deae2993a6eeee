// Stand-in for a Google Mobile Ads request parcel (library internal; only compiles).
package com.google.android.gms.internal.ads;

public class RequestParcel {
    public Object u;
}
