// Stand-in for androidx ArrayMap: a map whose public field t is its size.
package p;

import java.util.HashMap;

public final class k_2 extends HashMap<Object, Object> {
    public int t;

    @Override
    public Object put(Object key, Object value) {
        Object previous = super.put(key, value);
        t = size();
        return previous;
    }
}
