package tasks;

import i4.n_2;

/** play-services-tasks TaskCompletionSource, as TaggedHolder calls it: setResult completes its task (i4.n_2) once. */
public final class TaskSource {
    private final n_2 task = new n_2();

    public void setResult(Object result) {
        if (!task.trySetResult(result)) {
            throw new IllegalStateException("Task is already complete");
        }
    }
}
