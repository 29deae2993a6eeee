// Stand-in for Dagger's internal Provider type; the same role as provider.LazyProvider.
package inject;

import provider.LazyProvider;

public interface ValueSource extends LazyProvider {
}
