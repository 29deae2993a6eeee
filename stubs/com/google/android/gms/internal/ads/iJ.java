// Stand-in for the GMS Tasks static helpers (call, forResult, forException) that R8 moved into this class.
package com.google.android.gms.internal.ads;

import app.async.BaseTask;
import app.async.TaskImpl;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class iJ {
    /** Tasks.call: runs the callable on the executor; its value or exception completes the task. */
    public static BaseTask e(Callable callable, Executor executor) {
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

    public static BaseTask m(Exception exception) {
        TaskImpl task = new TaskImpl();
        task.setException(exception);
        return task;
    }

    public static List n(List list) {
        return Collections.unmodifiableList(list);
    }
}
