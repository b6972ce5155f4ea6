/*
 * Called with a MaterialDialog, it copies the entry of behaviorValues at the index held in
 * selectedIndexHolder into chosenBehavior. The index is read at call time, so whatever last wrote
 * that IntRef decides the result. Kind 0 also saves the value as a string preference; any other
 * kind only sets chosenBehavior.
 */
package app.poem;

import android.content.SharedPreferences;

import com.afollestad.materialdialogs.MaterialDialog;

import app.magnets.AppPrefs;
import kotlin.collections.ArraysKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class BehaviorChoiceListener implements Function1 {
    public final int kind;
    public final Ref.ObjectRef chosenBehavior;
    public final String[] behaviorValues;
    public final Ref.IntRef selectedIndexHolder;

    public BehaviorChoiceListener(Ref.ObjectRef objectRef, String[] strArr, Ref.IntRef intRef, int i) {
        this.kind = i;
        this.chosenBehavior = objectRef;
        this.behaviorValues = strArr;
        this.selectedIndexHolder = intRef;
    }

    @Override
    public final Object invoke(Object obj) {
        Ref.IntRef selectedIndexHolder = this.selectedIndexHolder;
        String[] behaviorValues = this.behaviorValues;
        Ref.ObjectRef chosenBehavior = this.chosenBehavior;
        MaterialDialog dialog = (MaterialDialog) obj;
        switch (this.kind) {
            case 0: {
                // Also remembers the choice as the default behavior
                Object chosen = chosenBehavior.element = ArraysKt.getOrNull(behaviorValues, selectedIndexHolder.element);
                SharedPreferences.Editor editor = AppPrefs.getPrefs().edit();
                editor.putString("defaultPoemAddWordBehavior", (String) chosen);
                editor.apply();
                return Unit.INSTANCE;
            }
            default:
                chosenBehavior.element = ArraysKt.getOrNull(behaviorValues, selectedIndexHolder.element);
                return Unit.INSTANCE;
        }
    }
}
