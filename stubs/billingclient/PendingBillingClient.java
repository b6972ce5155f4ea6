package billingclient;

import android.content.Context;

/** Play Billing client variant for extra billing programs, part of the Play Billing stand-in: behaves as BillingClient. */
public class PendingBillingClient extends BillingClient {
    public PendingBillingClient(Object pendingPurchasesParams, Context context, Object purchasesUpdatedListener) {
        super(pendingPurchasesParams, context, purchasesUpdatedListener);
    }

    public PendingBillingClient(Object pendingPurchasesParams, Context context) {
        super(pendingPurchasesParams, context);
    }
}
