// Stand-in for appcompat AppCompatDelegateImpl's show-action-mode runnable (library internal; only compiles).
package app.tasks;

public final class TransitionState {
    public PopupHost host;
}
