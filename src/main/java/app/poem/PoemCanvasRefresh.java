/*
 * A coroutine body that sets the fragment's toolbar title to the title of the canvas held in its
 * canvas ViewModel, with null as the second title. The state is read when the body runs, not when
 * it is created, so a title changed in between is picked up. Each invoke runs a new copy to
 * completion without suspending.
 */
package app.poem;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import functions.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import k6.SuspendLambda;

public final class PoemCanvasRefresh extends SuspendLambda implements SuspendFunction2 {
    public final PoemFragment fragment;

    public PoemCanvasRefresh(PoemFragment poemFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = poemFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PoemCanvasRefresh) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PoemCanvasRefresh(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.E(obj);
        PoemFragment poemFragment = this.fragment;
        poemFragment.setToolbarTitles(poemFragment.getCanvasViewModel().state.canvas.title, null);
        return Unit.INSTANCE;
    }
}
