// Stand-in for Room's InvalidationTracker.Observer (library internal; only compiles).
package database;

public abstract class TableObserver {
}
