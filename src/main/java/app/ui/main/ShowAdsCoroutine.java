/*
 * Coroutine body that applies the chosen ad mode to the main activity through
 * MainActivity.applyAdsMode. invoke builds a fresh copy through create and runs invokeSuspend
 * directly, and since the body never suspends it finishes within that call.
 */
package app.ui.main;

import com.melnetec.poetrymagnets.activity.MainActivity;
import com.bumptech.glide.SharedHelpers;

import app.ads.PickerEvent;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import functions.SuspendFunction2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.suspend.SuspendBlock;

public final class ShowAdsCoroutine extends SuspendBlock implements SuspendFunction2 {
    public final MainActivity activity;
    public final PickerEvent adTypes;

    public ShowAdsCoroutine(MainActivity mainActivity, PickerEvent pickerEvent, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.adTypes = pickerEvent;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope holder = (CoroutineScope) obj;
        ShowAdsCoroutine showAdsCoroutine = (ShowAdsCoroutine) create((Continuation) continuation, holder);
        Unit unit = Unit.INSTANCE;
        showAdsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShowAdsCoroutine(this.activity, this.adTypes, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed value is rethrown before the ad mode is applied.
        SharedHelpers.throwOnFailure(obj);
        // The stored PickerEvent is cast to AdsMode, so it must be an AdsMode instance or the cast
        // throws ClassCastException.
        MainActivity.applyAdsMode(this.activity, (adsmode.AdsMode) this.adTypes);
        return Unit.INSTANCE;
    }
}
