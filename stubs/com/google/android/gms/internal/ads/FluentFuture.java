// Stand-in for Guava's FluentFuture inside Google Mobile Ads (library internal; only compiles).
package com.google.android.gms.internal.ads;

import app.async.AsyncValue;

public class FluentFuture {
    public static FluentFuture from(AsyncValue future) {
        return new FluentFuture();
    }
}
