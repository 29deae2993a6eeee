// Stand-in for a Google Mobile Ads overlay event: its code and token (library internal; only compiles).
package com.google.android.gms.internal.ads;

public class OverlayEvent {
    public int code;
    public String token;
}
