// Stand-in for the GMS Tasks listener entry: runs a listener or a success continuation on its executor once the task is done.
package app.async;

import java.util.concurrent.Executor;

public final class CompletionEntry {
    private final Executor executor;
    private final OnCompleteListener listener;
    volatile boolean canceled;

    public CompletionEntry(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** On success the continuation's task completes target; a failure is passed on to target. */
    public CompletionEntry(Executor executor, SuccessContinuation continuation, TaskImpl target) {
        this(executor, task -> {
            if (!task.isSuccessful()) {
                target.setException(task.getException());
                return;
            }
            try {
                continuation.then(task.getResult()).addOnCompleteListener(Runnable::run, target::completeFrom);
            } catch (Exception e) {
                target.setException(e);
            }
        });
    }

    void dispatch(BaseTask task) {
        executor.execute(() -> {
            if (!canceled) listener.onComplete(task);
        });
    }
}
