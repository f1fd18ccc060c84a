// Stand-in for Play Core's TaskCompletionSource (also seen as Y2.h_2).
package tasks;

public final class TaskSource {
    public final ReviewTask task = new ReviewTask();

    public void setResult(Object result) {
        task.finish(result, null);
    }

    public void setException(Exception exception) {
        task.finish(null, exception);
    }
}
