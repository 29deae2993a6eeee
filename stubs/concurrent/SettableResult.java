// Stand-in for WorkManager's SettableFuture (library internal; only compiles).
package concurrent;

import listenable.ResultFuture;

public class SettableResult {
    public volatile Object value;

    public boolean set(Object result) {
        // Overwrites always; real futures complete only once.
        value = result;
        return true;
    }

    public boolean setFuture(ResultFuture future) {
        value = future;
        return true;
    }

    public boolean cancel(boolean interrupt) {
        value = new Cancellation();
        return true;
    }
}
