package tasks;

/**
 * A play-services-tasks Task as AdLauncher names it (a completed task from Tasks.forResult): a marker the
 * tasks stand-in's Task implements; callers use no member of it.
 */
public interface PendingResult {
}
