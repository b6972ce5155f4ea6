/*
 * Produces the factory used to create view models for one of five fragment screens, and does so
 * each time invoke runs. The owner comes from a Lazy, so it is resolved on the first invoke and
 * reused after that. Every branch takes the same steps and differs only in the fragment type it
 * casts to for the fallback. The fragment passed in must match kind, or that cast throws
 * ClassCastException.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.melnetec.poetrymagnets.view.importwords.ImportWordsFragment;
import com.melnetec.poetrymagnets.view.garranor.GarraNorFragment;
import com.melnetec.poetrymagnets.view.wordlistcommon.WordListSelectorDialogFragment;
import com.melnetec.poetrymagnets.view.wordlistdetail.WordListDetailFragment;
import com.melnetec.poetrymagnets.view.wordlists.WordListsFragment;

import functions.CoroutineAction;
import kotlin.Lazy;
import runtime.LambdaBase;
import checks.NullChecks;

/**
 * Supplies a ViewModelProvider.Factory. The owner's own default factory is preferred, and the
 * fragment's default factory is the fallback. Kind selects the fragment type: 0 ImportWords, 1
 * GarraNor, 2 WordListSelector, 3 WordListDetail, and anything else WordLists.
 */
public final class ViewModelFactoryProvider extends LambdaBase implements CoroutineAction {

    /**
     * Values 0 to 3 pick a specific branch, and any other value, including negatives, uses the
     * last branch.
     */
    public final int kind;

    /**
     * This is read only in the fallback step, where it is cast to the type that kind selects.
     */
    public final Fragment fragment;
    /**
     * Always the Lazy given to the constructor, held as Object. Each branch casts it back to Lazy
     * and casts its value to ViewModelStoreOwner.
     */
    public final Object lazyOwner;

    public ViewModelFactoryProvider(Fragment fragment, Lazy lazyValue, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
        lazyOwner = lazyValue;
    }




    @Override
    public final Object invoke() {
        switch(kind) {
            case 0: {
                // The owner need not implement HasDefaultViewModelProviderFactory. A plain
                // ViewModelStoreOwner leaves owner2 null and goes straight to the fragment's
                // factory.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory owner2 = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    owner2 = (HasDefaultViewModelProviderFactory) owner;
                }
                if (owner2 != null) {
                    ViewModelProvider.Factory factory = owner2.getDefaultViewModelProviderFactory();
                    // A null factory from the owner also falls through to the fragment's factory
                    // instead of being returned.
                    if (factory != null) {
                        return factory;
                    }
                }
                // Only an ImportWordsFragment passes this cast, so using kind 0 with any other
                // fragment throws here.
                ViewModelProvider.Factory factory2 = ((ImportWordsFragment) fragment).getDefaultViewModelProviderFactory();
                // The fragment's factory is checked before it is returned as the result.
                NullChecks.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory2);
                return factory2;
            }
            // Same steps as kind 0, except that the fallback casts the fragment to
            // GarraNorFragment.
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory owner2 = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    owner2 = (HasDefaultViewModelProviderFactory) owner;
                }
                if (owner2 != null) {
                    ViewModelProvider.Factory factory = owner2.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Only reached when the owner gave no factory, and it needs the fragment to be a
                // GarraNorFragment.
                ViewModelProvider.Factory factory2 = ((GarraNorFragment) fragment).getDefaultViewModelProviderFactory();
                NullChecks.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory2);
                return factory2;
            }
            // Same steps as kind 0, except that the fallback casts the fragment to
            // WordListSelectorDialogFragment.
            case 2: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory owner2 = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    owner2 = (HasDefaultViewModelProviderFactory) owner;
                }
                if (owner2 != null) {
                    ViewModelProvider.Factory factory = owner2.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Only reached when the owner gave no factory, and it needs the fragment to be a
                // WordListSelectorDialogFragment.
                ViewModelProvider.Factory factory2 = ((WordListSelectorDialogFragment) fragment).getDefaultViewModelProviderFactory();
                NullChecks.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory2);
                return factory2;
            }
            // Same steps as kind 0, except that the fallback casts the fragment to
            // WordListDetailFragment.
            case 3: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory owner2 = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    owner2 = (HasDefaultViewModelProviderFactory) owner;
                }
                if (owner2 != null) {
                    ViewModelProvider.Factory factory = owner2.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // Only reached when the owner gave no factory, and it needs the fragment to be a
                // WordListDetailFragment.
                ViewModelProvider.Factory factory2 = ((WordListDetailFragment) fragment).getDefaultViewModelProviderFactory();
                NullChecks.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory2);
                return factory2;
            }
            // Catches 4 and above and all negatives, so an unexpected kind still yields a factory
            // as long as the fragment is a WordListsFragment.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory owner2 = null;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    owner2 = (HasDefaultViewModelProviderFactory) owner;
                }
                if (owner2 != null) {
                    ViewModelProvider.Factory factory = owner2.getDefaultViewModelProviderFactory();
                    if (factory != null) {
                        return factory;
                    }
                }
                // A fragment of any other type throws ClassCastException here, but only when the
                // owner supplied no factory of its own.
                ViewModelProvider.Factory factory2 = ((WordListsFragment) fragment).getDefaultViewModelProviderFactory();
                NullChecks.checkNotNullExpressionValue("defaultViewModelProviderFactory", factory2);
                return factory2;
            }

        }
    }


}
