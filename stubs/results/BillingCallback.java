package results;

/** Play Billing's ActivityResultCallback for the external-offer dialog (ProxyBillingActivityV2), part of the Play Billing stand-in. */
public interface BillingCallback {
    void onOfferDialogFinished(Object activityResult);
}
