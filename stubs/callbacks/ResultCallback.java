package callbacks;

import java.util.List;

import billingclient.BillingResult;
import kotlin.jvm.functions.Function1;

/**
 * Play Billing PurchasesResponseListener adapter (kind 1, callback), part of the Play Billing stand-in:
 * notifyResult(result, purchases) hands the purchases list to the callback.
 */
public final class ResultCallback {
    private final Function1<Object, ?> callback;

    @SuppressWarnings("unchecked")
    public ResultCallback(int kind, Function1 callback) {
        this.callback = callback;
    }

    public void notifyResult(BillingResult result, List<?> purchases) {
        callback.invoke(purchases);
    }
}
