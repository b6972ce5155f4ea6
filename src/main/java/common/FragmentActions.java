package common;

import com.melnetec.poetrymagnets.view.poem.PoemStyleDialogFragment;

import kotlin.Unit;
import functions.Callback;
import text.TextCallback;

/**
 * R8 lambda group observing the premium state, by kind. 9: the current poem's style sheet keeps the
 * state it locks premium entries by (automaticTextColor) in step with a purchase or its end.
 */
public final class FragmentActions implements Callback<Object, Object>, TextCallback {
    public final int kind;
    public final Object target;

    public FragmentActions(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object value) {
        ((PoemStyleDialogFragment.CurrentPoemColorsPreferenceFragment) target).automaticTextColor = Boolean.TRUE.equals(value);
        return Unit.INSTANCE;
    }
}
