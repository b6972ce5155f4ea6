package app.poem.canvas;

import android.app.Application;

import androidx.lifecycle.a_2;

import model.Canvas2;

import runtime.Unit;

import app.magnet.sync.MagnetLayout;

import intrinsics.CoroutineSingletons;

import coroutines.ContinuationImpl;

import checks.NullChecks;

/**
 * Base for view models that expose one canvas. The repository is looked up from the Application
 * rather than from a screen's context.
 */
public abstract class CanvasViewModel extends a_2 {
    public final MagnetLayout repository;

    public CanvasViewModel(Application application) {
        super();
        NullChecks.checkParameterNotNull("application", application);
        this.repository = MagnetLayout.companion.getInstance(application);
    }

    public abstract Canvas2 getCanvas();

    // Returns COROUTINE_SUSPENDED while the insert is pending, otherwise Unit
    public final Object saveCanvas(Canvas2 canvas2, ContinuationImpl continuationImpl) {
        // Any non-suspended result from insert is dropped, so callers only ever see
        // COROUTINE_SUSPENDED or Unit, never the insert's own value.
        Object result = this.repository.dao.insert(canvas2, continuationImpl);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        if (result != coroutineSingletons) {
            result = unit;
        }
        if (result == coroutineSingletons) {
            return result;
        }
        return unit;
    }
}
