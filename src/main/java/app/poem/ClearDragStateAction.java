/*
 * Adapts a one-argument Callback to a PoemFragmentTask: the argument is cast to Drawable and then
 * ignored, owner.invoke() runs and Unit is returned, so a non-Drawable argument throws before the
 * task runs.
 */
package app.poem;

import android.graphics.drawable.Drawable;

import kotlin.Unit;

import functions.Callback;

public final class ClearDragStateAction implements Callback {
    public final PoemFragmentTask owner;

    public ClearDragStateAction(PoemFragmentTask poemFragmentTask) {
        PoemFragmentTask poemFragmentTask2 = poemFragmentTask;
        this.owner = poemFragmentTask2;
    }

    @Override
    public final Object invoke(Object obj) {
        Drawable drawable = (Drawable) obj;
        owner.invoke();
        return Unit.INSTANCE;
    }
}
