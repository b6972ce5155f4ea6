/*
 * Stores the chosen item's index from the list dialog callback in the IntRef and ignores the
 * dialog and item text. Any holder of the same IntRef, such as a BehaviorChoiceListener built with
 * it, later reads this latest choice.
 */
package app.poem;

import com.afollestad.materialdialogs.MaterialDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

public final class SelectedIndexCallback implements Function3 {
    public final Ref.IntRef selectedIndexHolder;

    public SelectedIndexCallback(Ref.IntRef intRef) {
        this.selectedIndexHolder = intRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MaterialDialog materialDialog = (MaterialDialog) obj;
        int iIntValue = (Integer) obj2;
        CharSequence charSequence = (CharSequence) obj3;
        this.selectedIndexHolder.element = iIntValue;
        return Unit.INSTANCE;
    }
}
