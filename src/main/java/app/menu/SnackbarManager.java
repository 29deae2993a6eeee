/*
 * Tracks which snackbar is current and which is queued next, and times out the current one with
 * delayed main-looper messages whose object is its CallbackRecord. That record doubles as the
 * token for cancelling, pausing and rescheduling its timeout, while show and dismiss requests go
 * to BaseSnackbar's shared handler with the snackbar as the message object.
 */
package app.menu;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.callback.TimeoutCallback;

public final class SnackbarManager {

    /**
     * Created on the first getInstance call and reused after that.
     */
    public static SnackbarManager instance;
    public CallbackRecord currentRecord;
    /**
     * Timeout messages posted here carry a CallbackRecord as obj, which is why
     * removeCallbacksAndMessages(record) cancels that record's pending timeout.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new TimeoutCallback(3, this));
    public final Object lock = new Object();
    public CallbackRecord nextRecord;

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /**
     * Returns false with no effect when the callback has been collected; otherwise it cancels the
     * record's timeout and posts message 1, with i as arg1, to BaseSnackbar's handler.
     */
    public final boolean dispatchDismiss(CallbackRecord callbackRecord, int i) {
        SnackbarCallback streamCallback = (SnackbarCallback) callbackRecord.callbackRef.get();
        if (streamCallback == null) {
            return false;
        }
        this.handler.removeCallbacksAndMessages(callbackRecord);
        Handler handler = BaseSnackbar.handler;
        handler.sendMessage(handler.obtainMessage(1, i, 0, streamCallback.snackbar));
        return true;
    }

    public final boolean isCurrent(SnackbarCallback snackbarCallback) {
        CallbackRecord callbackRecord = this.currentRecord;
        // Matches by reference identity against the weakly held callback; a null argument or no
        // current record gives false.
        return (callbackRecord == null || snackbarCallback == null || callbackRecord.callbackRef.get() != snackbarCallback) ? false : true;
    }

    public final void pauseTimeout(SnackbarCallback snackbarCallback) {
        synchronized (this.lock) {
            // The paused check makes a repeated pause a no-op.
            if (isCurrent(snackbarCallback) && !this.currentRecord.paused) {
                this.currentRecord.paused = true;
                this.handler.removeCallbacksAndMessages(this.currentRecord);
            }
        }
    }

    public final void resumeTimeout(SnackbarCallback snackbarCallback) {
        synchronized (this.lock) {
            if (isCurrent(snackbarCallback) && this.currentRecord.paused) {
                this.currentRecord.paused = false;
                scheduleTimeout(this.currentRecord);
            }
        }
    }

    public final void scheduleTimeout(CallbackRecord callbackRecord) {
        int i = callbackRecord.duration;
        // -2 posts no timeout at all; other non-positive values map to fixed delays (-1 gives 1500
        // ms, 0 gives 2750 ms), and positive values are used as milliseconds.
        if (i == -2) {
            return;
        }
        if (i <= 0) {
            i = i == -1 ? 1500 : 2750;
        }
        // Clearing earlier messages first leaves at most one pending timeout for this record after
        // a resume or reschedule.
        this.handler.removeCallbacksAndMessages(callbackRecord);
        Handler handler = this.handler;
        handler.sendMessageDelayed(Message.obtain(handler, 0, callbackRecord), i);
    }

    public final void showNext() {
        CallbackRecord callbackRecord = this.nextRecord;
        if (callbackRecord != null) {
            // The queued record becomes current before its callback is checked, and current is
            // reset to null if the callback was already collected.
            this.currentRecord = callbackRecord;
            this.nextRecord = null;
            SnackbarCallback snackbarCallback = (SnackbarCallback) callbackRecord.callbackRef.get();
            if (snackbarCallback != null) {
                Handler handler = BaseSnackbar.handler;
                handler.sendMessage(handler.obtainMessage(0, snackbarCallback.snackbar));
            } else {
                this.currentRecord = null;
            }
        }
    }
}
