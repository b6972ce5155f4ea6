package tasks;

/**
 * A play-services-tasks Task as DispatchAdapter names it (Tasks.forResult results and continuation inputs):
 * a marker the tasks stand-in's Task implements; callers use no member of it.
 */
public interface AdLoaderResult {
}
