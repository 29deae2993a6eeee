// Stand-in for kotlinx-coroutines-guava asListenableFuture (library internal; only compiles).
package app.coroutines;

import app.futures.PendingResult;

public final class ViewFinder {
    public static PendingResult asFuture(Object deferred) {
        return null;
    }
}
