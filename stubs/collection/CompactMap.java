// Stand-in for androidx ArrayMap (library internal).
package collection;

import java.util.HashMap;

public class CompactMap extends HashMap {
    public CompactMap(int capacity) {
        super(capacity);
    }
}
