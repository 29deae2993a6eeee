// Stand-in for a Firebase Messaging store lock (library internal; only compiles).
package app.storage;

public final class StorageLock {
    public static final Object lock = new Object();
}
