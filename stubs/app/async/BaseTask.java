// Stand-in for the GMS Tasks Task: completes once with a result or an exception, then runs its queued entries.
package app.async;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import tasks.FailureListener;
import tasks.SuccessListener;

/**
 * A one-shot task that runs its queued completion entries on their executors once it finishes.
 * Unlike the GMS Task, it keeps no cancellation state.
 */
public abstract class BaseTask {
    /** Entries waiting for completion; also the lock of this task's state. */
    public final List<CompletionEntry> listeners = Collections.synchronizedList(new ArrayList<>());
    private boolean complete;
    private Object result;
    private Exception exception;

    public final boolean isSuccessful() {
        synchronized (listeners) {
            return complete && exception == null;
        }
    }

    /**
     * Before completion this returns null, where GMS throws IllegalStateException. After a failure
     * it throws IllegalStateException wrapping the cause, where GMS throws
     * RuntimeExecutionException.
     */
    public final Object getResult() {
        synchronized (listeners) {
            if (exception != null) throw new IllegalStateException(exception);
            return result;
        }
    }

    public final Exception getException() {
        synchronized (listeners) {
            return exception;
        }
    }

    public final void setResult(Object value) {
        finish(value, null);
    }

    public final void setException(Exception e) {
        finish(null, e);
    }

    final void completeFrom(BaseTask source) {
        if (source.isSuccessful()) setResult(source.getResult());
        else setException(source.getException());
    }

    private void finish(Object value, Exception e) {
        synchronized (listeners) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
            exception = e;
        }
        flushListeners();
    }

    /** Runs and removes the queued entries if the task is done; otherwise they wait for completion. */
    public final void flushListeners() {
        List<CompletionEntry> due;
        synchronized (listeners) {
            if (!complete) return;
            due = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompletionEntry entry : due) entry.dispatch(this);
    }

    private CompletionEntry add(CompletionEntry entry) {
        synchronized (listeners) {
            listeners.add(entry);
        }
        flushListeners();
        return entry;
    }

    public final BaseTask addOnCompleteListener(Executor executor, OnCompleteListener listener) {
        add(new CompletionEntry(executor, listener));
        return this;
    }

    public final BaseTask addOnCompleteListener(OnCompleteListener listener) {
        return addOnCompleteListener(MainExecutors.MAIN_THREAD, listener);
    }

    /** Activity-scoped, as in GMS: the listener is dropped when the activity stops. */
    public final BaseTask addOnSuccessListener(Activity activity, SuccessListener listener) {
        LifecycleBinding.forActivity(activity).track(add(new CompletionEntry(MainExecutors.MAIN_THREAD, task -> {
            if (task.isSuccessful()) listener.onSuccess(task.getResult());
        })));
        return this;
    }

    public final BaseTask addOnFailureListener(Activity activity, FailureListener listener) {
        LifecycleBinding.forActivity(activity).track(add(new CompletionEntry(MainExecutors.MAIN_THREAD, task -> {
            if (!task.isSuccessful()) listener.onFailure(task.getException());
        })));
        return this;
    }

    public final TaskImpl continueWithTask(Executor executor, Continuation continuation) {
        TaskImpl next = new TaskImpl();
        add(new CompletionEntry(executor, task -> {
            try {
                continuation.then(task).addOnCompleteListener(Runnable::run, next::completeFrom);
            } catch (Exception e) {
                next.setException(e);
            }
        }));
        return next;
    }

    public final TaskImpl onSuccessTask(Executor executor, SuccessContinuation continuation) {
        TaskImpl next = new TaskImpl();
        add(new CompletionEntry(executor, continuation, next));
        return next;
    }
}
