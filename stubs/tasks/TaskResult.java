package tasks;

/**
 * A play-services-tasks Task as TaggedHolder reads it (isSuccessful, canceled, getException): the tasks
 * stand-in's Task (i4.n_2) implements it.
 */
public interface TaskResult {
    boolean isSuccessful();

    boolean getCanceled();

    Exception getException();
}
