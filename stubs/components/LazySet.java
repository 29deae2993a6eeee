// Stand-in for Firebase components' LazySet (library internal; only compiles).
package components;

import java.util.Set;

public class LazySet {
    public Set values;
    public Set pendingProviders;
}
