// Stand-in for Room's ObserverWrapper (library internal; only compiles).
package database;

public class ObserverEntry {
}
