package appset;

/** play-services-appset local fallback, as TaggedHolder calls it: fetchAppSetId() gives a task with the app set id. */
public interface Delegate {
    Object fetchAppSetId();
}
