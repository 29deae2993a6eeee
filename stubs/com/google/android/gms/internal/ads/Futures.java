// Stand-in for Guava's Futures inside Google Mobile Ads (library internal; only compiles).
package com.google.android.gms.internal.ads;

import app.async.AsyncValue;
import app.signals.ResultWrapper;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * All but withTimeout return null, unlike Guava; withTimeout returns its input without a timeout.
 */
public final class Futures {
    public static AsyncValue immediateFuture(Object value) {
        return null;
    }

    public static AsyncValue immediateFailedFuture(Throwable error) {
        return null;
    }

    public static FluentFuture withTimeout(FluentFuture future, int timeout, TimeUnit unit, ScheduledExecutorService executor) {
        return future;
    }

    public static AsyncValue catching(FluentFuture future, Class type, FailureFallback fallback, ListeningExecutorService executor) {
        return null;
    }

    public static AsyncValue transform(AsyncValue future, ResultWrapper function, Executor executor) {
        return null;
    }
}
