// Stand-in for the privacy-sandbox asListenableFuture of a Deferred (library internal; only compiles).
package androidx.privacysandbox.ads.adservices.java.internal;

import app.futures.PendingResult;

public final class CoroutineAdapterKt {
    public static PendingResult asListenableFuture(Object deferred) {
        return null;
    }
}
