/*
 * Consent-form completion handler that compares the stored consent state after the form with the
 * values it was given, and tells the user by toast either that loading failed or that a restart is
 * needed.
 */
package app.ui.main;

import android.widget.Toast;

import com.melnetec.poetrymagnets.activity.MainActivity;

import app.consent.ConsentCallback;
import app.consent.ConsentFormError;
import app.privacy.ConsentStore;
import checks.NullChecks;

public final class ConsentStatusCallback implements ConsentCallback {
    public final MainActivity activity;
    /**
     * Requirement status that is compared with getRequirementStatus() on completion.
     */
    public final int newStatus;
    /**
     * Consent status that is compared with the stored consent_status preference on completion.
     */
    public final int oldStatus;

    public ConsentStatusCallback(MainActivity mainActivity, int oldStatus, int newStatus) {
        this.activity = mainActivity;
        this.oldStatus = oldStatus;
        this.newStatus = newStatus;
    }

    @Override
    public final void onComplete(ConsentFormError error) {
        int offset = MainActivity.fabTranslationOffset;
        MainActivity mainActivity = this.activity;
        NullChecks.checkParameter("this$0", mainActivity);
        // A load error shows a long toast and returns early, so no status comparison happens.
        if (error != null) {
            Toast makeText = Toast.makeText(mainActivity, "Couldn't load privacy settings. Please try again later.", 1);
            NullChecks.checkExpression("makeText(...)", makeText);
            makeText.show();
            return;
        }
        ConsentStore consentStore = mainActivity.getConsentInformation2();
        // Without stored consent info the status counts as 0, so an oldStatus of 0 cannot trigger
        // the restart toast on its own.
        int consentStatus = consentStore.hasConsentInfo() ? consentStore.storage.preferences.getInt("consent_status", 0) : 0;
        // The restart toast appears when either value differs from the one passed in.
        if (this.oldStatus != consentStatus || this.newStatus != mainActivity.getConsentInformation2().getRequirementStatus()) {
            Toast makeText2 = Toast.makeText(mainActivity, "Your privacy settings have been updated. Please restart the app to apply the changes.", 1);
            NullChecks.checkExpression("makeText(...)", makeText2);
            makeText2.show();
        }
    }
}
