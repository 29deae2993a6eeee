// Stand-in for Play Core's OnCompleteListener: told when a task ends, successful or not.
package tasks;

public interface CompleteListener {
    void onComplete(ResultTask task);
}
