// Stand-in for androidx profileinstaller's background install task (library internal; only compiles).
package app.tasks;

import android.content.Context;

public final class ContextTask implements Runnable {
    public ContextTask(Context context, int mode) {
    }

    @Override
    public void run() {
    }
}
