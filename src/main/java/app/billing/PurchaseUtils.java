package app.billing;

import java.util.Arrays;
import java.util.List;

/** Which owned products make the user premium: the subscription or the lifetime purchase. */
public final class PurchaseUtils {
    public static final List<Product> PREMIUM_PRODUCTS = Arrays.asList(Product.SUBSCRIPTION, Product.LIFETIME);

    private PurchaseUtils() {
    }

    public static boolean hasPremium(List<?> ownedProducts) {
        if (ownedProducts == null) {
            return false;
        }
        for (Object product : ownedProducts) {
            if (PREMIUM_PRODUCTS.contains(product)) {
                return true;
            }
        }
        return false;
    }
}
