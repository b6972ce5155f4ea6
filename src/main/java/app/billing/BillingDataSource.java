package app.billing;

import functions.Callback;

/** Queries the purchases the account holds for one product type ("subs" or "inapp"); the callback gets the list. */
public interface BillingDataSource {
    void queryPurchases(String productType, Callback callback);
}
