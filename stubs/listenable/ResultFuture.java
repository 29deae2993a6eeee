// Stand-in for Guava's ListenableFuture (library internal; only compiles).
package listenable;

import java.util.concurrent.Future;

public interface ResultFuture extends Future {
}
