package builders;

/** Play Billing QueryProductDetailsParams.Product.Builder, part of the Play Billing stand-in (not served). */
public final class ProductParams {
    public String productId;
    public String productType;
}
