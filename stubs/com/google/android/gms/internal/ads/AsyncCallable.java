// Stand-in for Guava's AsyncCallable inside Google Mobile Ads: a supplier of a future result (library internal; only compiles).
package com.google.android.gms.internal.ads;

import app.async.AsyncValue;

public interface AsyncCallable {
    AsyncValue call();
}
