// Stand-in for the Mobile Ads native ad options parcel; the placeholder ads look the same whatever it asks.
package com.google.android.gms.internal.ads;

public final class X7 {
    public X7(int a, boolean b, int c, boolean d, int e, Object f, boolean g, int h, int i, boolean j, int k) {
    }
}
