package tasks;

/** play-services-tasks Continuation as TaggedHolder implements it: mapAppSetIdResult(task) = then(task). */
public interface TaskContinuation {
    Object mapAppSetIdResult(TaskResult task);
}
