// Stand-in for Firebase measurement's data collection state (library internal; only compiles).
package app.analytics;

public class CollectionStateManager {
    public Object runtime;

    public void update() {
    }
}
