package dialogs;

import i4.n_2;

/** Misnamed play-services-tasks Tasks helper, as AdLauncher calls it: completedTask(value) = Tasks.forResult. */
public final class DialogButtonHelper {
    private DialogButtonHelper() {
    }

    public static n_2 completedTask(Object value) {
        return n_2.forResult(value);
    }
}
