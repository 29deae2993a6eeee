// Stand-in for Play Core's Task: the GMS Tasks stand-in's task (completes once, then tells its listeners) with Play Core's listener forms.
package tasks;

import app.async.BaseTask;

import java.util.concurrent.Executor;

public final class ResultTask extends BaseTask {
    public static ResultTask done(Object result) {
        ResultTask task = new ResultTask();
        task.setResult(result);
        return task;
    }

    public ResultTask addOnSuccessListener(Executor executor, SuccessListener listener) {
        addOnCompleteListener(executor, task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(task.getResult());
            }
        });
        return this;
    }

    public ResultTask addListener(CompleteListener listener) {
        addOnCompleteListener(TaskExecutor.MAIN, task -> listener.onComplete(this));
        return this;
    }
}
