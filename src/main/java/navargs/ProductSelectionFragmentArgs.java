/*
 * Converts the plan picker's one optional argument between a navigation Bundle and a typed object.
 * fromBundle reads it, getPreSelectedSku exposes it, and toBundle writes it back under the same
 * key.
 */
package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Arguments of the plan picker (destination purchaseFragment): the product to pre-select, if any. */
public final class ProductSelectionFragmentArgs implements NavArgs {
    private final String preSelectedSku;

    private ProductSelectionFragmentArgs(String preSelectedSku) {
        this.preSelectedSku = preSelectedSku;
    }

    public static ProductSelectionFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ProductSelectionFragmentArgs.class.getClassLoader());
        // A missing key gives null, and toBundle still writes that null under the key, so after
        // one round trip the key is present with a null value.
        return new ProductSelectionFragmentArgs(bundle.containsKey("preSelectedSku") ? bundle.getString("preSelectedSku") : null);
    }

    public String getPreSelectedSku() {
        return preSelectedSku;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("preSelectedSku", preSelectedSku);
        return bundle;
    }
}
