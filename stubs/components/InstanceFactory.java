// Stand-in for Firebase components' ComponentFactory (library internal; only compiles).
package components;

public interface InstanceFactory {
    Object create(ComponentLookup lookup);
}
