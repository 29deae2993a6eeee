// Stand-in for a Google Mobile Ads internal error (library internal; only compiles).
package com.google.android.gms.internal.ads;

public class Qo extends Exception {
    public Qo(int code) {
    }
}
