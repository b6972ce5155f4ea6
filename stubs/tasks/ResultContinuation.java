package tasks;

/**
 * play-services-tasks SuccessContinuation (result -> next task) under the names its implementers give
 * then(): onResult (DispatchAdapter) and succeeded (AdLauncher). An implementer overrides one of them;
 * onResult hands on to succeeded when only that one is given.
 */
public interface ResultContinuation {
    default AdLoaderResult onResult(Object result) {
        return (AdLoaderResult) succeeded(result);
    }

    default PendingResult succeeded(Object result) {
        throw new UnsupportedOperationException(getClass().getName() + " gives no continuation");
    }
}
