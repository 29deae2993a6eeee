// Stand-in for Guava's Futures inside Google Mobile Ads (library internal; only compiles).
package com.google.android.gms.internal.ads;

import app.async.AsyncValue;
import app.signals.ResultWrapper;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class dv {
    public static AsyncValue c2(Object value) {
        return null;
    }

    public static AsyncValue U1(Throwable error) {
        return null;
    }

    public static xA z2(xA future, int timeout, TimeUnit unit, ScheduledExecutorService executor) {
        return future;
    }

    public static AsyncValue N1(xA future, Class type, ro fallback, FA executor) {
        return null;
    }

    public static AsyncValue y2(AsyncValue future, ResultWrapper function, Executor executor) {
        return null;
    }
}
