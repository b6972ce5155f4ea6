package billing;

/** What the billing dialogs hand the purchase back to once Play is ready (the product selection view). */
public interface PremiumHelper {
    void launchPurchase();
}
