package tasks;

/** play-services-tasks Continuation as DispatchAdapter implements it: toResultList(task) = then(task). */
public interface ResultStep {
    Object toResultList(AdLoaderResult task);
}
