package app.consent;

/**
 * UMP ConsentForm.OnConsentFormDismissedListener, part of the consent SDK stand-in (not served):
 * onComplete(error) with a null error when dismissed normally; a = its obfuscated name.
 */
public interface ConsentCallback {
    void onComplete(ConsentFormError error);

    default void a(ConsentFormError error) {
        onComplete(error);
    }
}
