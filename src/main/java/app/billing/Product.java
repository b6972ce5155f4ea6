package app.billing;

import checks.NullChecks;

public final class Product {

    public final String productId;

    public final ProductType productType;

    /**
     * productType must be non-null. productId is not checked, but hashCode throws if it is null.
     */
    public Product(String productId, ProductType productType) {
        NullChecks.checkNotNullParameter("productType", productType);
        this.productId = productId;
        this.productType = productType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Product)) {
            return false;
        }
        Product product = (Product) obj;
        return NullChecks.areEqual(this.productId, product.productId) && NullChecks.areEqual(this.productType, product.productType);
    }

    public final int hashCode() {
        // Example: an ID hashing to 2 and a type value hashing to 5 give 2 * 31 + 5 = 67.
        return this.productType.value.hashCode() + (this.productId.hashCode() * 31);
    }

    public final String toString() {
        return "Product(productId=" + this.productId + ", productType=" + this.productType + ")";
    }

    /** The products the app knows: the premium subscription and lifetime purchase on sale, and the
     * earlier remove-ads purchase, no longer sold but still honoured. */
    public static final Product SUBSCRIPTION = new Product("premium_subscription", ProductType.SUBSCRIPTION);
    public static final Product LIFETIME = new Product("premium_lifetime", ProductType.ONE_TIME);
    public static final Product REMOVE_ADS = new Product("remove_ads", ProductType.ONE_TIME);

    /** The store's product id (the SKU), as the remove-ads dialog passes it on. */
    public final String getSku() {
        return this.productId;
    }
}
