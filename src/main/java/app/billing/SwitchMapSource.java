/*
 * Supplies the two LiveData views held by BillingManager's lazy fields. Both derive from the
 * owner's productFlow, so the owner must be an appconfig.AppConfig.
 */
package app.billing;

import androidx.lifecycle.Transformations;

public final class SwitchMapSource implements functions.CoroutineAction {
    public final int kind;
    public final BillingManager owner;

    public SwitchMapSource(BillingManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 maps each product list through AppDatabaseProvider.of; any other kind maps it to
        // whether it is non-empty. distinctUntilChanged drops a value equal to the previous one,
        // so two non-empty lists in a row emit true only once.
        switch (kind) {
            case 0:
                BillingManager owner = this.owner;
                checks.NullChecks.checkNotNullParameter("this$0", owner);
                PurchaseListHandler handler = new PurchaseListHandler(owner, 1);
                return Transformations.distinctUntilChanged(Transformations.map(((appconfig.AppConfig) owner).productFlow, handler));

            default:
                BillingManager owner2 = this.owner;
                checks.NullChecks.checkNotNullParameter("this$0", owner2);
                PurchaseListHandler handler2 = new PurchaseListHandler(owner2, 0);
                return Transformations.distinctUntilChanged(Transformations.map(((appconfig.AppConfig) owner2).productFlow, handler2));
        }
    }
}
