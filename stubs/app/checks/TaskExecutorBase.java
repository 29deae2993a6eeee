// Stand-in for Kotlin's Intrinsics null check (library internal).
package app.checks;

public final class TaskExecutorBase {
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
