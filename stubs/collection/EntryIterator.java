// Stand-in for androidx SafeIterableMap's entry iterator (library internal).
package collection;

import java.util.Iterator;

/**
 * Removals during iteration get no SafeIterableMap handling here.
 */
public class EntryIterator implements Iterator {
    public final Iterator entries;

    public EntryIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
