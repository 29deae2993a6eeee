// Stand-in for Firebase components' ComponentContainer (library internal; only compiles).
package components;

public interface ComponentLookup {
}
