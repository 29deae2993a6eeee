/*
 * Pairs a snackbar's duration and paused flag with a weakly held callback, which SnackbarManager
 * treats as gone once cleared.
 */
package app.menu;

import java.lang.ref.WeakReference;

public final class CallbackRecord {
    public final WeakReference callbackRef;
    public int duration;
    public boolean paused;

    public CallbackRecord(int duration, SnackbarCallback streamCallback) {
        this.callbackRef = new WeakReference<>(streamCallback);
        this.duration = duration;
    }
}
