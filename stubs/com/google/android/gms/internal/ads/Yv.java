// Stand-in for a Google Mobile Ads internal listener (library internal; only compiles).
package com.google.android.gms.internal.ads;

public interface Yv {
    void b(Object value);
}
