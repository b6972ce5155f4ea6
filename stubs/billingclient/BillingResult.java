package billingclient;

/** Play Billing BillingResult (responseCode, debugMessage), part of the Play Billing stand-in (not served). */
public final class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
