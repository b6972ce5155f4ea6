/*
 * Supplies the ViewModel factory for a ViewModel scoped to a lazily resolved owner. It uses the
 * owner's default factory when the owner provides one, and falls back to the fragment's own
 * default factory otherwise. Both variants run the same steps, so the variant does not change the
 * result. Reading the Lazy here resolves the owner if it has not been resolved yet.
 */
package app.poem;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import functions.CoroutineAction;
import kotlin.Lazy;
import runtime.Lambda;
import checks.NullChecks;

public final class PoemViewModelFactoryProvider extends Lambda implements CoroutineAction {
    public final int switching_field;
    public final PoemFragment fragment;
    public final Object ownerLazy;

    public PoemViewModelFactoryProvider(PoemFragment poemFragment, Lazy lazyValue, int variant) {
        super(0);
        this.switching_field = variant;
        this.fragment = poemFragment;
        this.ownerLazy = lazyValue;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                Object value = ((Lazy) this.ownerLazy).getValue();
                // An owner that is not a HasDefaultViewModelProviderFactory, or that returns a
                // null factory, leads straight to the fragment's factory.
                HasDefaultViewModelProviderFactory factoryOwner = value instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value : null;
                if (factoryOwner != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
                // The fragment's factory must not be null; the check throws instead of returning
                // null.
                NullChecks.checkNotNullExpressionValue("defaultViewModelProviderFactory", defaultViewModelProviderFactory2);
                return defaultViewModelProviderFactory2;
            default:
                Object value2 = ((Lazy) this.ownerLazy).getValue();
                HasDefaultViewModelProviderFactory factoryOwner2 = value2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) value2 : null;
                if (factoryOwner2 != null) {
                    ViewModelProvider.Factory defaultViewModelProviderFactory3 = factoryOwner2.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory3 != null) {
                        return defaultViewModelProviderFactory3;
                    }
                }
                ViewModelProvider.Factory defaultViewModelProviderFactory4 = this.fragment.getDefaultViewModelProviderFactory();
                NullChecks.checkNotNullExpressionValue("defaultViewModelProviderFactory", defaultViewModelProviderFactory4);
                return defaultViewModelProviderFactory4;
        }
    }
}
