// Stand-in for Play Core's Task: completes once with a result or an exception and tells its listeners.
package tasks;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ResultTask {
    private final ArrayList<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public static ResultTask done(Object result) {
        ResultTask task = new ResultTask();
        task.finish(result, null);
        return task;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public ResultTask addOnSuccessListener(Executor executor, SuccessListener listener) {
        return whenDone(() -> executor.execute(() -> {
            if (isSuccessful()) {
                listener.onSuccess(result);
            }
        }));
    }

    public ResultTask addListener(CompleteListener listener) {
        return whenDone(() -> TaskExecutor.MAIN.execute(() -> listener.onComplete(this)));
    }

    private ResultTask whenDone(Runnable runnable) {
        synchronized (this) {
            if (!complete) {
                pending.add(runnable);
                return this;
            }
        }
        runnable.run();
        return this;
    }

    void finish(Object result, Exception exception) {
        ArrayList<Runnable> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }
}
