// Stand-in for javax.inject.Provider: hands out a value when asked.
package provider;

public interface LazyProvider {
    Object get();
}
