/*
 * Consent-form completion handler that starts a StateUpdateHandler coroutine in the activity's
 * lifecycle scope with the stored ad types, so the follow-up work is tied to the activity's
 * lifecycle.
 */
package app.ui.main;

import androidx.lifecycle.LifecycleOwnerKt;

import com.melnetec.poetrymagnets.activity.MainActivity;

import app.ads.PickerEvent;
import app.consent.ConsentCallback;
import app.consent.ConsentFormError;
import coroutines.CoroutineLauncher;
import checks.NullChecks;

public final class ConsentAdsCallback implements ConsentCallback {
    public final MainActivity activity;
    public final PickerEvent adTypesToShow;

    public ConsentAdsCallback(MainActivity mainActivity, PickerEvent pickerEvent) {
        this.activity = mainActivity;
        this.adTypesToShow = pickerEvent;
    }

    @Override
    public final void onComplete(ConsentFormError error) {
        int offset = MainActivity.fabTranslationOffset;
        MainActivity mainActivity = this.activity;
        NullChecks.checkParameter("this$0", mainActivity);
        PickerEvent pickerEvent = this.adTypesToShow;
        NullChecks.checkParameter("$adTypesToShow", pickerEvent);
        // The error argument is never inspected, so the coroutine starts whether the form finished
        // normally or with an error.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, new StateUpdateHandler(mainActivity, pickerEvent, null), 3);
    }
}
