package tasks;

/**
 * A play-services-tasks Task as the Crashlytics code in MultiDelegate names it (the task a worker's
 * submit returns): a marker the tasks stand-in's Task (i4.n_2) implements; callers use no member of it.
 */
public interface TaskHandle {
}
