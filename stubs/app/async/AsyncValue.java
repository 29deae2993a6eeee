// Stand-in for Guava's ListenableFuture as the Mobile Ads internals return it (library internal; only compiles).
package app.async;

public interface AsyncValue {
}
