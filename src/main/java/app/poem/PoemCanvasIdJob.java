/*
 * A coroutine body that resets the poem fragment and then loads the canvas whose id was captured
 * at construction. The reset runs before the load. invoke builds a new copy bound to the given
 * continuation and runs it immediately. The body never suspends, so it finishes in one step and
 * returns Unit.
 */
package app.poem;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import com.melnetec.poetrymagnets.data.entity.Canvas2;
import functions.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import k6.SuspendLambda;

public final class PoemCanvasIdJob extends SuspendLambda implements SuspendFunction2 {
    public final PoemFragment fragment;
    public final Canvas2 state;

    public PoemCanvasIdJob(PoemFragment poemFragment, Canvas2 canvas2, Continuation continuation) {
        super(2, continuation);
        this.fragment = poemFragment;
        this.state = canvas2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PoemCanvasIdJob) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PoemCanvasIdJob(this.fragment, this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.E(obj);
        PoemFragment poemFragment = this.fragment;
        PoemFragment.resetPoem(poemFragment);
        // The id comes from the Canvas2 captured at construction and is not looked up again here.
        long canvasId = this.state.id;
        poemFragment.loadCanvas(new Long(canvasId));
        return Unit.INSTANCE;
    }
}
