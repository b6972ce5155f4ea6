/*
 * Builds a draggable word view for the poem screen, colours it from the app preferences and adds
 * it to the prompt container. invoke runs invokeSuspend on a fresh copy and returns its result,
 * which is the new view rather than Unit. The fragment's dragStateManager must be set and its
 * binding must be non-null, so this must run only while the fragment's view exists.
 */
package app.poem;

import android.content.Context;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import kotlinx.coroutines.CoroutineScope;
import app.magnets.AppPrefs;
import com.melnetec.poetrymagnets.data.entity.CanvasLayer;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;
import app.ui.binding.PoemScreenBinding;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import k6.SuspendLambda;
import functions.SuspendFunction2;
import checks.NullChecks;

public final class AddPoemViewCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final CanvasLayer dragManager;
    public final PoemFragment fragment;

    public AddPoemViewCoroutine(CanvasLayer canvasLayer, PoemFragment poemFragment, Continuation continuation) {
        super(2, continuation);
        this.dragManager = canvasLayer;
        this.fragment = poemFragment;
    }

    public final Object invoke(Object p0, Object p1) {
        return ((AddPoemViewCoroutine) m((Continuation) p1, (CoroutineScope) p0)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation m(Continuation continuation, Object obj) {
        return new AddPoemViewCoroutine(this.dragManager, this.fragment, continuation);
    }

    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.E(p0);
        DragShadowController dragStateManager = this.fragment.dragStateManager;
        // If the controller was never assigned, an uninitialized-property exception ends the run
        // before any view is built.
        if (dragStateManager == null) {
            NullChecks.throwUninitializedPropertyAccessException("dragStateManager");
            throw null;
        }
        Context requireContext = this.fragment.requireContext();
        NullChecks.checkNotNullExpressionValue("requireContext(...)", requireContext);
        // The new view shares the canvas layer and the drag state tracker owned by the fragment's
        // drag controller.
        DraggableZalsaRioView draggableZalsaRioView = new DraggableZalsaRioView(this.dragManager, dragStateManager.dragStateTracker, requireContext);
        AppPrefs appPrefs = AppPrefs.INSTANCE;
        int backgroundColor = AppPrefs.getMagnetBackgroundColor();
        int textColor = AppPrefs.getMagnetTextColor();
        // Both colours are applied before the view is attached, so it never shows with its default
        // colours.
        draggableZalsaRioView.setBackgroundColor(backgroundColor);
        draggableZalsaRioView.binding.labelText.setTextColor(textColor);
        ViewBinding binding = this.fragment.binding;
        // A null binding, as after the view has been destroyed, fails here.
        NullChecks.checkNotNull(binding);
        ((PoemScreenBinding) binding).promptContainer.addView(draggableZalsaRioView);
        // The view is returned so the caller can keep working with it.
        return draggableZalsaRioView;
    }
}
