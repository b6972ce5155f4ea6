package acknowledge;

/** Play Billing AcknowledgePurchaseParams, part of the Play Billing stand-in (not served). */
public final class AcknowledgeParams {
    public String purchaseToken;
}
