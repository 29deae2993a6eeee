// Stand-in for the GMS Tasks static helpers (call, forResult, forException).
package com.google.android.gms.tasks;

import app.async.BaseTask;
import app.async.TaskImpl;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    /** Runs the callable on the executor; its value or exception completes the task. */
    public static BaseTask call(Executor executor, Callable callable) {
        TaskImpl task = new TaskImpl();
        executor.execute(() -> {
            Object value;
            try {
                value = callable.call();
            } catch (Exception e) {
                task.setException(e);
                return;
            }
            task.setResult(value);
        });
        return task;
    }

    public static BaseTask forResult(Object value) {
        TaskImpl task = new TaskImpl();
        task.setResult(value);
        return task;
    }

    public static BaseTask forException(Exception exception) {
        TaskImpl task = new TaskImpl();
        task.setException(exception);
        return task;
    }
}
