// Stand-in for Guava's FutureCallback inside Google Mobile Ads (library internal; only compiles).
package com.google.android.gms.internal.ads;

public interface AA {
    void a0(Throwable error);

    void c(Object result);
}
