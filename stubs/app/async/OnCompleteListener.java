// Stand-in for the GMS Tasks OnCompleteListener: told when a task has finished, either way.
package app.async;

public interface OnCompleteListener {
    void onComplete(BaseTask task);
}
