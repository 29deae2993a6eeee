// Stand-in for Guava's ListenableFuture (library internal; only compiles).
package app.futures;

public interface PendingResult {
}
