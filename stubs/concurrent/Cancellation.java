// Stand-in for AbstractFuture's Cancellation marker (library internal; only compiles).
package concurrent;

public final class Cancellation {
}
