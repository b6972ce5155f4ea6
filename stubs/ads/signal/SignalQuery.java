package ads.signal;

import java.util.List;
import java.util.concurrent.Callable;

import billingclient.BillingClient;
import billingclient.BillingResult;
import callbacks.ResultCallback;

/**
 * Play Billing's query-purchases task (client, product type, listener), part of the Play Billing stand-in:
 * on the client's worker it reads the purchases held for that type and hands them to the listener on the
 * main thread.
 */
public final class SignalQuery implements Callable<Object> {
    private final BillingClient client;
    private final String productType;
    private final ResultCallback listener;

    public SignalQuery(BillingClient client, String productType, ResultCallback listener) {
        this.client = client;
        this.productType = productType;
        this.listener = listener;
    }

    @Override
    public Object call() {
        List<Object> purchases = BillingClient.purchasesOf(productType);
        client.getMainHandler().post(() -> listener.notifyResult(new BillingResult(0, ""), purchases));
        return null;
    }
}
