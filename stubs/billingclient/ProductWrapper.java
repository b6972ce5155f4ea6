package billingclient;

import builders.ProductParams;

/** Play Billing QueryProductDetailsParams.Product (built from its builder), part of the Play Billing stand-in. */
public final class ProductWrapper {
    public final String productId;
    public final String productType;

    public ProductWrapper(ProductParams builder) {
        this.productId = builder.productId;
        this.productType = builder.productType;
    }
}
