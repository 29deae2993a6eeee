// Stand-in for Material's snackbar handler callbacks: in mode 3 it dismisses a SnackbarManager record whose
// time is up (event 2, timeout); in other modes message 0 shows a BaseSnackbar and message 1 hides it (event in arg1).
package app.callback;

import android.os.Handler;
import android.os.Message;

import app.menu.BaseSnackbar;
import app.menu.CallbackRecord;
import app.menu.SnackbarManager;

public final class TimeoutCallback implements Handler.Callback {
    public final int mode;
    public final Object target;

    public TimeoutCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (mode == 3) {
            if (message.what != 0) {
                return false;
            }
            SnackbarManager manager = (SnackbarManager) target;
            CallbackRecord record = (CallbackRecord) message.obj;
            synchronized (manager.lock) {
                if (manager.currentRecord == record || manager.nextRecord == record) {
                    manager.dispatchDismiss(record, 2);
                }
            }
            return true;
        }
        if (message.what == 0) {
            ((BaseSnackbar) message.obj).showView();
            return true;
        }
        if (message.what == 1) {
            ((BaseSnackbar) message.obj).hideView(message.arg1);
            return true;
        }
        return false;
    }
}
