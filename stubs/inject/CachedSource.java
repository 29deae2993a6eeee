// Stand-in for Dagger's DoubleCheck: asks its source once and keeps the value.
package inject;

public final class CachedSource implements ValueSource {
    private final ValueSource source;
    private Object value;

    private CachedSource(ValueSource source) {
        this.source = source;
    }

    public static ValueSource of(ValueSource source) {
        return source instanceof CachedSource ? source : new CachedSource(source);
    }

    @Override
    public synchronized Object get() {
        if (value == null) {
            value = source.get();
        }
        return value;
    }
}
