// Stand-in for a player listener event (library internal; only compiles).
package app.events;

public final class ListenerEvent {
    public ListenerEvent(int kind, boolean value) {
    }
}
