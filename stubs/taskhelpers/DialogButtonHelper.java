package taskhelpers;

import i4.n_2;

/** Misnamed play-services-tasks Tasks helper, as DispatchAdapter calls it: resultOf(value) = Tasks.forResult. */
public final class DialogButtonHelper {
    private DialogButtonHelper() {
    }

    public static n_2 resultOf(Object value) {
        return n_2.forResult(value);
    }
}
