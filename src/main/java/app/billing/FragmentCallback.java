/*
 * Holds several unrelated callback bodies in one Callback class. Three untyped slots carry the
 * captured values, and kind decides which body invoke runs and how the slots are cast. Kind 0
 * merges purchase lists and publishes the products they own. Kind 1 counts down a set of views
 * before firing a completion action. Kind 2 rebinds a MediatorLiveData to whichever LiveData a
 * transform returns. Kinds 3 and 4 handle poem dialog actions. Any other kind attaches a lifecycle
 * observer to a fragment's view lifecycle. The two typed constructors fill the slots in the order
 * their branches read them.
 */
package app.billing;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.m0_2;
import androidx.lifecycle.n0_2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.android.billingclient.api.Purchase;
import com.melnetec.poetrymagnets.R;
import com.melnetec.poetrymagnets.activity.MainActivity;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.google.android.gms.internal.ads.Rc;

import adloading.AdLoader;
import ads.AdState;
import ads.AdStateMap;
import app.garranor.GarraNorAction;
import androidx.navigation.NavBackStackEntry;
import functions.Callback;
import collections.ListOps;
import collections.PurchaseUtils;
import core.FragmentEntry;
import kotlin.Unit;
import navhost.FragmentRegistry;
import rewards.AdResultHandler;
import runtime.Listener;
import checks.NullChecks;
import kotlin.jvm.internal.Ref.ObjectRef;
import text.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FragmentCallback implements Callback {

    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Chooses the branch of invoke; the typed constructors fix it at 3 or 2, and the general
     * constructor takes it from the caller.
     */
    public final int kind;

    public FragmentCallback(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Kind 3: the fragment goes into second and the word list into first, matching the casts in
     * that branch.
     */
    public FragmentCallback(PoemFragment fragment, List wordsToAdd, ObjectRef chosenBehavior) {
        this.kind = 3;
        this.second = fragment;
        this.first = wordsToAdd;
        this.third = chosenBehavior;
    }

    /**
     * Kind 2: transform maps each input to the LiveData to follow, currentSource holds the source
     * attached now, and result is the mediator that re-emits it.
     */
    public FragmentCallback(Callback transform, ObjectRef currentSource, MediatorLiveData result) {
        this.kind = 2;
        this.third = transform;
        this.first = currentSource;
        this.second = result;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List inAppPurchases = (List) obj;
                List $subscriptionPurchases = (List) this.first;
                NullChecks.checkNotNullParameter("$subscriptionPurchases", $subscriptionPurchases);
                BillingManager this$0 = (BillingManager) this.second;
                NullChecks.checkNotNullParameter("this$0", this$0);
                Callback callback = (Callback) this.third;
                NullChecks.checkNotNullParameter("$callback", callback);
                NullChecks.checkNotNullParameter("inAppPurchases", inAppPurchases);
                // Both purchase lists are merged into one list, which is also what the caller's
                // callback receives.
                ArrayList mutablePurchaseList = ListOps.merge(inAppPurchases, $subscriptionPurchases);
                ArrayList destination = new ArrayList();
                // Gathers the product ids of every purchase; the list may hold duplicates, since
                // below it is only tested for membership.
                Iterator it = mutablePurchaseList.iterator();
                while (it.hasNext()) {
                    PurchaseUtils.addProductIds(((Purchase) it.next()).a(), destination);
                }
                Iterable iterable = this$0.allProducts;
                ArrayList destination2 = new ArrayList();
                Iterator it2 = iterable.iterator();
                // Keeps each known product whose id appears among the purchased ids. For example,
                // if the purchases name only remove_ads and allProducts holds that product, only
                // that product is kept.
                while (it2.hasNext()) {
                    Object element = it2.next();
                    if (destination.contains(((Product) element).productId)) {
                        destination2.add(element);
                    }
                }
                // postValue can be called off the main thread, but it delivers later, so the
                // callback below may run before observers see the new list.
                this$0.mutableMessages.postValue(destination2);
                callback.invoke(mutablePurchaseList);
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj).intValue();
                Set $remainingButtonsToHide = (Set) this.first;
                View $view = (View) this.second;
                NullChecks.checkNotNullParameter("$view", $view);
                GarraNorAction onWordsAddedToSetList = (GarraNorAction) this.third;
                // Each finished view is removed from the shared set, and the action fires once the
                // set is empty; with three views it fires on the third call. Calls made after the
                // set is empty fire it again.
                $remainingButtonsToHide.remove($view);
                if ($remainingButtonsToHide.isEmpty()) {
                    onWordsAddedToSetList.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                // The transform picks the LiveData to follow for this input; null means follow
                // nothing.
                LiveData target = (LiveData) ((Callback) this.third).invoke(obj);
                ObjectRef value = (ObjectRef) this.first;
                Object current = value.element;
                // Work happens only when the source changes. The old source is detached before the
                // new one is attached, so the mediator never forwards from two sources; the same
                // source again does nothing.
                if (current != target) {
                    MediatorLiveData this_bindTo = (MediatorLiveData) this.second;
                    if (current != null) {
                        this_bindTo.removeSource((LiveData) current);
                    }
                    value.element = target;
                    if (target != null) {
                        m0_2 valueSetter = new m0_2(this_bindTo, 0);
                        this_bindTo.addSource(target, new n0_2(valueSetter));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                MaterialDialog it3 = (MaterialDialog) obj;
                PoemFragment this$02 = (PoemFragment) this.second;
                NullChecks.checkNotNullParameter("this$0", this$02);
                List $wordsToAdd = (List) this.first;
                NullChecks.checkNotNullParameter("$wordsToAdd", $wordsToAdd);
                ObjectRef $chosenBehavior = (ObjectRef) this.third;
                NullChecks.checkNotNullParameter("$chosenBehavior", $chosenBehavior);
                NullChecks.checkNotNullParameter("it", it3);
                // When no behavior was chosen, ADD_TO_NO_LISTS is used before the words are added.
                String it4 = (String) $chosenBehavior.element;
                this$02.addWordsWithBehavior(it4 == null ? "ADD_TO_NO_LISTS" : it4, $wordsToAdd);
                return Unit.INSTANCE;
            case 4:
                MaterialDialog it5 = (MaterialDialog) obj;
                PoemFragment this$03 = (PoemFragment) this.first;
                NullChecks.checkNotNullParameter("this$0", this$03);
                MaterialDialog this_showLoader = (MaterialDialog) this.second;
                Listener onWordsAddedToSetList2 = (Listener) this.third;
                NullChecks.checkNotNullParameter("it", it5);
                String str = this$03.getSearchViewModel().addWord;
                // Blank or null search text puts an error on the dialog's input instead of
                // starting the ad flow.
                if (!(str == null || StringUtils.isBlank(str))) {
                    // The negative button is disabled before the ad flow starts.
                    DialogActionExtKt.setActionButtonEnabled(this_showLoader, WhichButton.NEGATIVE, false);
                    MainActivity mainActivity = this$03.getMainActivity();
                    ActionHandler updateLoaderMessage = new ActionHandler(this$03, 18, this_showLoader);
                    AdResultHandler originalPoemId = new AdResultHandler(this_showLoader, this$03, onWordsAddedToSetList2);
                    AdLoader adLoader = mainActivity.adLoader;
                    adLoader.getClass();
                    AdState adState = (AdState) ((MutableLiveData) adLoader.adState).getValue();
                    Rc rc = (Rc) adLoader.loadedAd;
                    // If an ad object is already loaded, it is handed the activity and
                    // updateLoaderMessage. Otherwise the current ad state is turned into a message
                    // and the loader is reset.
                    if (rc != null) {
                        rc.b((MainActivity) adLoader.activity, updateLoaderMessage);
                    } else {
                        // A null state gives -1, which, like any state not matched below, falls
                        // through to the generic message.
                        int messageIndex = adState == null ? -1 : AdStateMap.$SwitchMap$ads$AdState[adState.ordinal()];
                        originalPoemId.onAdStatus(adState, messageIndex == 1
                                ? "Ad is still loading..."
                                : messageIndex == 2
                                ? "Couldn't load the ad. Please check your internet connection and try again."
                                : messageIndex == 3
                                ? "No ads available right now. Please check back later!"
                                : "Something went wrong. Please check your internet connection and try again.");
                        adLoader.reset();
                    }
                } else {
                    String errorText = this$03.getString(R.string.text_search_noSearchToSearch_errorMessage);
                    DialogInputExtKt.getInputLayout(this_showLoader).setError(errorText);
                }
                return Unit.INSTANCE;
            default:
                LifecycleOwner event = (LifecycleOwner) obj;
                FragmentRegistry this$04 = (FragmentRegistry) this.first;
                ArrayList list = this$04.entries;
                Object obj2 = this.second;
                boolean isPending = false;
                // Looks for a registry entry with this fragment's tag; a match marks the fragment
                // as pending and nothing is attached.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator it6 = list.iterator();
                    while (it6.hasNext()) {
                        if (NullChecks.areEqual(((FragmentEntry) it6.next()).tag, ((Fragment) obj2).getTag())) {
                            isPending = true;
                            break;
                        }
                    }
                }
                // A null owner also attaches nothing.
                if (event != null && !isPending) {
                    Lifecycle lifecycle = ((Fragment) obj2).getViewLifecycleOwner().getLifecycle();
                    // Attaches only when the view lifecycle is at least CREATED; the observer
                    // comes from the registry's lookup of the back stack entry held in third.
                    if (lifecycle.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                        lifecycle.addObserver((LifecycleObserver) this$04.lookup.invoke((NavBackStackEntry) this.third));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
