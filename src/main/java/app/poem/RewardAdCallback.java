/*
 * Handles the result of a rewarded ad request shown from the add-word dialog, receiving the ad
 * state and a message. It always re-enables the dialog's negative button and shows an error in the
 * input field. When no ad is available and the consent status is 3, it sets rewardRef and shows
 * the reload message. Otherwise it shows the given message and logs whether the ad was still
 * loading or failed.
 */
package app.poem;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.melnetec.poetrymagnets.R;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import app.ads.AdState;
import app.analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

public final class RewardAdCallback implements Function2 {
    public final MaterialDialog dialog;
    public final PoemFragment fragment;
    public final Ref.BooleanRef rewardRef;

    public RewardAdCallback(MaterialDialog materialDialog, PoemFragment fragment, Ref.BooleanRef booleanRef) {
        this.dialog = materialDialog;
        this.fragment = fragment;
        this.rewardRef = booleanRef;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdState adState = (AdState) obj;
        String str = (String) obj2;
        // Re-enabled whatever the outcome.
        DialogActionExtKt.setActionButtonEnabled(this.dialog, WhichButton.NEGATIVE, true);
        // No ad while consent is obtained may mean the consent is missing; offer a reload
        if (adState == AdState.NoAdAvailable && this.fragment.getMainActivity().getConsentInformation2().getConsentStatus() == 3) {
            // rewardRef is set only in this branch; otherwise it keeps its value.
            this.rewardRef.element = true;
            Analytics.getInstance().logEvent("reward_ad_maybe_missing_consent", null);
            DialogInputExtKt.getInputLayout(this.dialog).setError(this.fragment.getString(R.string.add_word_ad_not_rdy_reload));
        } else {
            // The given message is shown as is. A Loading state logs "not ready", and every other
            // state logs a failure.
            DialogInputExtKt.getInputLayout(this.dialog).setError(str);
            if (adState == AdState.Loading) {
                Analytics.getInstance().logEvent("reward_ad_add_word_not_rdy", null);
            } else {
                Analytics.getInstance().logEvent("reward_ad_add_word_fail", null);
            }
        }
        return Unit.INSTANCE;
    }
}
