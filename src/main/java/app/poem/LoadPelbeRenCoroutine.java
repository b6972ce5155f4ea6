/*
 * Coroutine body that replaces the current canvas preferences with defaults for a poem id and
 * background name, then saves them, refreshes theme colors and updates the background image.
 * invoke builds a fresh instance through create and runs invokeSuspend at once. The body never
 * suspends and returns Unit.
 */
package app.poem;

import images.PoemBackgroundImageUtil;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.bumptech.glide.ResultUtils;

import com.melnetec.poetrymagnets.data.entity.Canvas2;

import checks.NullChecks;

import k6.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import functions.SuspendFunction2;

import poemactions.PoemAction;

import kotlinx.coroutines.CoroutineScope;

public final class LoadPelbeRenCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final PoemFragment fragment;
    public final String poemId;
    public final String backgroundName;

    public LoadPelbeRenCoroutine(
            PoemFragment poemFragment, String str,
            String str2, Continuation continuation) {
        super(2, continuation);
        fragment = poemFragment;
        poemId = str;
        backgroundName = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each call gets a new instance bound to the given continuation. The scope argument is not
        // stored.
        LoadPelbeRenCoroutine pelbeRenCoroutine = (LoadPelbeRenCoroutine) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        pelbeRenCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        String str = poemId;
        String str2 = backgroundName;
        return new LoadPelbeRenCoroutine(fragment, str, str2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultUtils.throwOnFailure(obj);
        PoemFragment fragment = this.fragment;
        Canvas2 canvasPrefs = fragment.getCanvasViewModel().state.canvas;
        // Both old file names are read before applyDefaultCanvasPrefs overwrites them on the same
        // object, so updateBackground still receives the previous names alongside the new one.
        String previousImage = canvasPrefs.originalBgImageFileName;
        String previousImageUri = canvasPrefs.croppedBgImageFileName;
        PoemFragment.applyDefaultCanvasPrefs(canvasPrefs, poemId, backgroundName);
        fragment.saveCanvasState();
        fragment.applyThemeColors();
        // Kind 5 receives the already updated preferences object.
        fragment.launchInViewScope(new PoemAction(fragment, canvasPrefs, null, 5));
        PoemBackgroundImageUtil util = fragment.pelbeRenImageUtil;
        if (util == null) {
            NullChecks.throwUninitializedPropertyAccessException("pelbeRenImageUtil");
            throw null;
        }

        // This runs last, after saving and theming. pelbeRenImageUtil must already be set, or the
        // check above throws.
        util.updateBackground(canvasPrefs.originalBgImageFileName, previousImage, previousImageUri, canvasPrefs);
        return Unit.INSTANCE;
    }
}
