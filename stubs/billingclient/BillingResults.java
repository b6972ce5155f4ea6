package billingclient;

/** Play Billing's internal result constants (zzcj), part of the Play Billing stand-in (not served). */
public final class BillingResults {
    public static final BillingResult NOT_READY = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult INVALID_PRODUCT_TYPE = new BillingResult(5, "Invalid product type.");
    public static final BillingResult SERVICE_TIMEOUT = new BillingResult(-3, "Timeout communicating with service.");

    private BillingResults() {
    }
}
