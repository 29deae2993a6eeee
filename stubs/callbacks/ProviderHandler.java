// Stand-in for Firebase components' Deferred.DeferredHandler (library internal; only compiles).
package callbacks;

public interface ProviderHandler {
}
