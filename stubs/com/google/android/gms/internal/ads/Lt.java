// Stand-in for a Google Mobile Ads request service (library internal; only compiles).
package com.google.android.gms.internal.ads;

public class Lt {
    public Object s;
    public Object t;
    public Object u;
    public Object v;
}
