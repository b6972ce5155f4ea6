/*
 * Base view model for screens that edit one canvas, with subclasses supplying that canvas through
 * getCanvas. It gets the shared MagnetLayout from the application and saves a canvas as a
 * suspending insert through that object's dao.
 */
package app.poem.canvas;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.melnetec.poetrymagnets.data.entity.Canvas2;

import kotlin.Unit;

import app.magnet.sync.MagnetLayout;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import checks.NullChecks;

public abstract class CanvasViewModel extends AndroidViewModel {
    public final MagnetLayout repository;

    public CanvasViewModel(Application application) {
        super(application);
        NullChecks.checkParameterNotNull("application", application);
        // The application must be a MainApplication, or this cast throws ClassCastException while
        // the view model is being built.
        this.repository = MagnetLayout.getInstance((com.melnetec.poetrymagnets.MainApplication) application);
    }

    public abstract Canvas2 getCanvas();

    // Returns COROUTINE_SUSPENDED while the insert is pending, otherwise Unit
    public final Object saveCanvas(Canvas2 canvas2, ContinuationImpl continuationImpl) {
        Object result = this.repository.dao.insert(canvas2, continuationImpl);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        // Any finished insert result is replaced by Unit, so callers never see the dao's return
        // value.
        if (result != coroutineSingletons) {
            result = unit;
        }
        if (result == coroutineSingletons) {
            return result;
        }
        return unit;
    }
}
