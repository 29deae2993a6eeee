// Stand-in for a Google Mobile Ads player interface (library internal; only compiles).
package com.google.android.gms.internal.ads;

public interface tK {
}
