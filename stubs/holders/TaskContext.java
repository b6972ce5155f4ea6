package holders;

/** Crashlytics task holder, as DispatchAdapter reads it: value = the CrashController the task belongs to. */
public final class TaskContext {
    public final Object value;

    public TaskContext(Object value) {
        this.value = value;
    }
}
