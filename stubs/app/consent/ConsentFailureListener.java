package app.consent;

/**
 * UMP OnConsentInfoUpdateFailureListener lambda (kind 14), part of the consent SDK stand-in: the stand-in's
 * consent-information update never fails, so it is never called.
 */
public final class ConsentFailureListener {
    public ConsentFailureListener(int kind) {
    }
}
