package builders;

import android.content.Context;

/**
 * Play Billing BillingClient.Builder, part of the Play Billing stand-in (not served): listener = the
 * purchases-updated listener, options = the pending-purchases parameters.
 */
public final class BillingClientBuilder {
    public final Context context;
    public Object listener;
    public Object options;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }

    /** Whether a client with extra billing programs (alternative billing, external offers) was asked for: none can be. */
    public boolean isPendingEnabled() {
        return false;
    }
}
