// Stand-in for the player's ListenerSet (library internal; only compiles).
package app.listeners;

import app.events.ListenerEvent;

public class ListenerQueue {
    public void queue(int eventFlag, ListenerEvent event) {
    }

    public void flush() {
    }
}
