// Stand-in for Guava's AsyncFunction inside Google Mobile Ads (library internal; only compiles).
package com.google.android.gms.internal.ads;

import app.async.AsyncValue;

public interface AsyncFunction {
    AsyncValue apply(Object input) throws Exception;
}
