// Stand-in for a Google Mobile Ads result listener (library internal; only compiles).
package com.google.android.gms.internal.ads;

public interface ResultListener {
    void onResult(Object value);
}
