// Stand-in for Firebase components' Provider (library internal; only compiles).
package inject;

public interface ValueProvider {
    Object get();
}
