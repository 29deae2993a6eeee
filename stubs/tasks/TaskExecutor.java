// Stand-in for Play Core's TaskExecutors: MAIN runs listeners on the main thread.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutor {
    public static final Executor MAIN = new Handler(Looper.getMainLooper())::post;
}
