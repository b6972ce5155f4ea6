/*
 * A value type for a product's billing category, with two shared constants. Equality and hash use
 * only the value string, so a new ProductType built with the same string equals the matching
 * constant.
 */
package app.billing;

import checks.NullChecks;
import text.Strings;

public final class ProductType {

    public static final ProductType ONE_TIME = new ProductType("ONE_TIME");

    public static final ProductType SUBSCRIPTION = new ProductType("SUBSCRIPTION");
    public final String value;

    public ProductType(String str) {
        this.value = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductType)) {
            return false;
        }
        return NullChecks.areEqual(this.value, ((ProductType) obj).value);
    }

    public final int hashCode() {
        // Throws if value is null.
        return this.value.hashCode();
    }

    public final String toString() {
        return Strings.concat(new StringBuilder("ProductType(value="), this.value, ")");
    }
}
