// Stand-in for Room's InvalidationTracker (library internal; only compiles).
package database;

import collection.EntryIterator;

import java.util.HashMap;

public class TableTracker {
    public final HashMap observers = new HashMap();
    public final Iterable observerMap = () -> new EntryIterator(observers.entrySet().iterator());
}
