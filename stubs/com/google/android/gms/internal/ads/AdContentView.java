// Stand-in for a Google Mobile Ads ad view (library internal; only compiles).
package com.google.android.gms.internal.ads;

public interface AdContentView {
}
