/*
 * A callback used by BillingManager's LiveData mappings and purchase handling; its kind picks one
 * of three actions on a list argument.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import database.AppDatabaseProvider;

public final class PurchaseListHandler implements functions.Callback {
    public final int kind;
    public final BillingManager owner;

    public PurchaseListHandler(BillingManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        BillingManager owner = this.owner;

        // Kind 0 returns whether the product list is non-empty, as a Boolean. Kind 1 converts the
        // product list through AppDatabaseProvider.of. Any other kind acknowledges the purchases
        // through owner and returns Unit.
        switch (kind) {
            case 0:
                checks.NullChecks.checkNotNullParameter("this$0", owner);
                List<Product> list0 = (List<Product>) obj;
                checks.NullChecks.checkNotNullParameter("it", list0);
                return !list0.isEmpty();

            case 1:
                checks.NullChecks.checkNotNullParameter("this$0", owner);
                List<Product> list1 = (List<Product>) obj;
                checks.NullChecks.checkNotNullParameter("it", list1);
                appconfig.AppConfig config = appconfig.AppConfig.INSTANCE;
                return AppDatabaseProvider.of(list1);

            default:
                checks.NullChecks.checkNotNullParameter("this$0", owner);
                List<Purchase> list2 = (List<Purchase>) obj;
                checks.NullChecks.checkNotNullParameter("purchases", list2);
                owner.acknowledgePurchases(list2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
