package ads.launcher;

import java.util.List;

/** Obfuscated Play Billing QueryProductDetailsParams (the products asked about), part of the Play Billing stand-in. */
public final class E1_2 {
    private final List<?> products;

    public E1_2(List<?> products) {
        this.products = products;
    }

    public List<?> products() {
        return products;
    }
}
