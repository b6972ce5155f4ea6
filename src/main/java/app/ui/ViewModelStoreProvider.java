/*
 * Supplies one of two pieces of view-model setup from a lazily resolved ViewModelStoreOwner,
 * chosen by kind. Even kinds 0 to 12 return the owner's ViewModelStore. Odd kinds 1 to 11, and
 * every value the switch does not list, such as 13 or -1, return the owner's default
 * CreationExtras. The Lazy is read on every invoke but computes its owner only once. The switch
 * holds seven identical store branches and seven identical extras branches.
 */
package app.ui;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import functions.CoroutineAction;
import kotlin.Lazy;
import runtime.LambdaBase;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelStoreProvider extends LambdaBase implements CoroutineAction {

    /**
     * Below 13 only parity matters: even picks the store and odd picks the extras. Values of 13
     * and above, and negatives, pick the extras.
     */
    public final int kind;


    /**
     * Always the Lazy passed to the constructor, held as Object and cast back on each use.
     */
    public final Object lazyOwner;

    public ViewModelStoreProvider(Lazy lazyValue, int kind) {
        super(0);
        this.kind = kind;
        lazyOwner = lazyValue;
    }


    @Override
    public final Object invoke() {
        switch(kind) {
            case 0:
                // Resolving the Lazy here means the owner is only created once a store is actually
                // requested.
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
            case 1: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory owner2;
                // An owner that does not provide defaults gets CreationExtras.Empty instead of
                // failing, so a plain ViewModelStoreOwner still works.
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    owner2 = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    owner2 = null;
                }
                if (owner2 != null) {
                    return owner2.getDefaultViewModelCreationExtras();
                }
                // Empty extras hold no keys, so a factory that reads them finds no values.
                return CreationExtras.Empty.INSTANCE;
            }
            case 2:
                // Same as kind 0, returning the store of the Lazy's owner.
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
            case 3: {
                // Same fallback as kind 1: default extras if the owner provides them, otherwise
                // Empty.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory owner2;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    owner2 = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    owner2 = null;
                }
                if (owner2 != null) {
                    return owner2.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            case 4:
                // Same as kind 0.
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
            case 5: {
                // Same as kind 1, with Empty as the result for owners without defaults.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory owner2;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    owner2 = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    owner2 = null;
                }
                if (owner2 != null) {
                    return owner2.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            case 6:
                // Same as kind 0.
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
            case 7: {
                // Same as kind 1.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory owner2;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    owner2 = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    owner2 = null;
                }
                if (owner2 != null) {
                    return owner2.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            case 8:
                // Same as kind 0.
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
            case 9: {
                // Same as kind 1.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory owner2;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    owner2 = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    owner2 = null;
                }
                if (owner2 != null) {
                    return owner2.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            case 10:
                // Same as kind 0.
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
            case 11: {
                // Same as kind 1.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory owner2;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    owner2 = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    owner2 = null;
                }
                if (owner2 != null) {
                    return owner2.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            case 12:
                // 12 is the highest kind that returns a store, so 14 goes to the extras branch
                // below.
                return ((ViewModelStoreOwner) ((Lazy) lazyOwner).getValue()).getViewModelStore();
            // Catches 13 and above and all negatives, so an unexpected kind yields extras instead
            // of an error.
            default: {
                ViewModelStoreOwner owner = (ViewModelStoreOwner) ((Lazy) lazyOwner).getValue();
                HasDefaultViewModelProviderFactory owner2;
                if (owner instanceof HasDefaultViewModelProviderFactory) {
                    owner2 = (HasDefaultViewModelProviderFactory) owner;
                } else {
                    owner2 = null;
                }
                if (owner2 != null) {
                    return owner2.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
        }
    }


}
