package billingclient;

/**
 * Play Billing ProductDetails, part of the Play Billing stand-in (not served): it knows only the product id
 * and type the app asked about; the stand-in has no store listing, so it carries no title or price.
 */
public final class ProductDetails {
    public final String productId;
    public final String productType;

    public ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
