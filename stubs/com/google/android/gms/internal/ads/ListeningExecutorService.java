// Stand-in for Guava's ListeningExecutorService inside Google Mobile Ads (library internal; only compiles).
package com.google.android.gms.internal.ads;

public interface ListeningExecutorService {
}
