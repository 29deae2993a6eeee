// Stand-in for the Callable that GMS Tasks.call runs (library internal; only compiles).
package util;

public interface CallableTask {
    Object call() throws Exception;
}
