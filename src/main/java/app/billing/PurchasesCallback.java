package app.billing;

import functions.Callback;

/**
 * The in-app purchases answer of a purchases refresh (kind 0): FragmentCallback kind 0 under this name, which
 * merges them with the subscription purchases, publishes the owned products and hands the purchases on.
 */
public final class PurchasesCallback implements Callback {
    private final FragmentCallback delegate;

    public PurchasesCallback(java.util.List subscriptionPurchases, BillingDataSource source, Callback callback, int kind) {
        this.delegate = new FragmentCallback(subscriptionPurchases, source, callback, kind);
    }

    @Override
    public Object invoke(Object inAppPurchases) {
        return delegate.invoke(inAppPurchases);
    }
}
