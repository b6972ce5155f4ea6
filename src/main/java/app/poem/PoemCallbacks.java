/*
 * A single Callback type whose constructor variant selects one of many small one-argument
 * functions. These cover list-item keys, view and dialog adjustments, analytics for color choices,
 * turning category lists into id arrays, single steps up context, view and navigation chains, and
 * ViewModel initializers. Each case casts its argument to the type it expects, so passing the
 * wrong type for a variant throws ClassCastException. Cases that only perform an action return
 * Unit. The other cases return the value they select, or null where a chain ends.
 */
package app.poem;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.bottomsheets.BottomSheetsKt;
import com.melnetec.poetrymagnets.view.poem.WordPromptView;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import analytics.Analytics;
import com.google.android.material.snackbar.Snackbar;
import app.ui.items.ListItem;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavControllerViewModel;
import collections.CollectionSizeOrDefault;
import collections.ListOps;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.melnetec.poetrymagnets.data.entity.CategoryInfo;
import events.UiEvent;
import functions.Callback;
import kotlin.Unit;
import checks.NullChecks;
import androidx.navigation.fragment.FragmentNavigator;
import ui.StyledLabel;

public final class PoemCallbacks implements Callback {
    public final int switching_field;

    public PoemCallbacks(int variant) {
        this.switching_field = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The variant is final, so a given instance runs the same branch on every call.
        switch (this.switching_field) {
            case 0:
                ListItem listItem = (ListItem) obj;
                NullChecks.checkNotNullParameter("it", listItem);
                // Gives the item's sort order as the key.
                return listItem.sortOrder;
            case 1:
                ListItem listItem2 = (ListItem) obj;
                NullChecks.checkNotNullParameter("it", listItem2);
                // Returns true for items that are not selected and false for selected ones.
                return Boolean.valueOf(!listItem2.selected);
            case 2:
                ListItem listItem3 = (ListItem) obj;
                NullChecks.checkNotNullParameter("it", listItem3);
                // Variants 2 and 3 both give the item's title.
                return listItem3.title;
            case 3:
                ListItem listItem4 = (ListItem) obj;
                NullChecks.checkNotNullParameter("it", listItem4);
                return listItem4.title;
            case 4:
                StyledLabel styledLabel = (StyledLabel) obj;
                NullChecks.checkNotNullParameter("it", styledLabel);
                // Sets the left, top and right padding to zero and keeps the bottom padding as it
                // was.
                styledLabel.setPadding(0, 0, 0, styledLabel.getPaddingBottom());
                return unit;
            case 5:
                UiEvent uiEvent = (UiEvent) obj;
                // Variants 5, 7 and 8 accept their argument and only return Unit.
                return unit;
            case 6:
                Snackbar snackbar = (Snackbar) obj;
                // Lets the snackbar message wrap to three lines. This relies on the snackbar
                // view's first child being its content layout; PoemHintSnackbar uses this variant.
                NullChecks.checkNotNullParameter("$this$customize", snackbar);
                ((SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0)).getMessageView().setMaxLines(3);
                return unit;
            case 7:
                List list = (List) obj;
                NullChecks.checkNotNullParameter("it", list);
                return unit;
            case 8:
                MaterialDialog materialDialog = (MaterialDialog) obj;
                NullChecks.checkNotNullParameter("it", materialDialog);
                return unit;
            case 9:
                ((Integer) obj).getClass();
                // Variants 9 to 11 only unbox the chosen color, which throws on null, and log
                // which color control was used.
                Analytics.getInstance().logEvent("color_poem_controls", null);
                return unit;
            case 10:
                ((Integer) obj).getClass();
                Analytics.getInstance().logEvent("color_poem_magnet_background", null);
                return unit;
            case 11:
                ((Integer) obj).getClass();
                Analytics.getInstance().logEvent("color_poem_magnet_text", null);
                return unit;
            case 12:
                Iterable iterable = (List) obj;
                NullChecks.checkNotNullParameter("usableWordLists", iterable);
                // The list is presized from the input size, or 10 when the iterable is not a
                // collection. Each CategoryInfo maps to its id, so items with ids 4 and 9 become
                // the long array {4, 9}.
                ArrayList arrayList = new ArrayList(CollectionSizeOrDefault.collectionSizeOrDefault(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    arrayList.add(Long.valueOf(((CategoryInfo) it2.next()).id));
                }
                return ListOps.toLongArray(arrayList);
            case 13:
                NullChecks.checkNotNullParameter("it", (String) obj);
                int unsetValue = WordPromptView.UNSET_VALUE;
                return unit;
            case 14:
                MaterialDialog materialDialog2 = (MaterialDialog) obj;
                int unsetValue2 = WordPromptView.UNSET_VALUE;
                NullChecks.checkNotNullParameter("$this$fixBottomSheetInsets", materialDialog2);
                // Sets the peek height to the full screen height in pixels, so the collapsed sheet
                // can show up to the whole screen.
                BottomSheetsKt.setPeekHeight(materialDialog2, materialDialog2.getContext().getResources().getDisplayMetrics().heightPixels, null);
                return unit;
            case 15:
                Context context = (Context) obj;
                NullChecks.checkNotNullParameter("it", context);
                // Variants 15, 16 and 18 each step one level into a context wrapper and return
                // null once the context is not a wrapper.
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 16:
                Context context2 = (Context) obj;
                NullChecks.checkNotNullParameter("it", context2);
                if (context2 instanceof ContextWrapper) {
                    return ((ContextWrapper) context2).getBaseContext();
                }
                return null;
            case 17:
                NullChecks.checkNotNullParameter("$this$initializer", (CreationExtras) obj);
                // ViewModel initializer: the creation extras must not be null, but they are not
                // used beyond that check.
                return new NavControllerViewModel();
            case 18:
                Context context3 = (Context) obj;
                NullChecks.checkNotNullParameter("it", context3);
                ContextWrapper contextWrapper = context3 instanceof ContextWrapper ? (ContextWrapper) context3 : null;
                if (contextWrapper != null) {
                    return contextWrapper.getBaseContext();
                }
                return null;
            case 19:
                Context context4 = (Context) obj;
                NullChecks.checkNotNullParameter("it", context4);
                // Returns the context as an Activity when it is one, and null otherwise.
                if (context4 instanceof Activity) {
                    return (Activity) context4;
                }
                return null;
            case 20:
                NavDestination navEntryScope = (NavDestination) obj;
                NullChecks.checkNotNullParameter("it", navEntryScope);
                // Steps up to the enclosing graph; a destination with no parent yields null.
                return navEntryScope.getParent();
            case 21:
                NavDestination navEntryScope2 = (NavDestination) obj;
                NullChecks.checkNotNullParameter("it", navEntryScope2);
                if (navEntryScope2 instanceof NavGraph) {
                    NavGraph navParentEntryScope = (NavGraph) navEntryScope2;
                    // For a graph, goes down to its start destination; a plain destination yields
                    // null.
                    return navParentEntryScope.findNode(navParentEntryScope.getStartDestinationId());
                }
                return null;
            case 22:
                View view = (View) obj;
                NullChecks.checkNotNullParameter("it", view);
                // Moves to the parent when the parent is itself a View, and returns null at a
                // parent that is not a View.
                ViewParent parent = view.getParent();
                if (parent instanceof View) {
                    return (View) parent;
                }
                return null;
            case 23:
                View view2 = (View) obj;
                NullChecks.checkNotNullParameter("it", view2);
                // The lookup uses a fixed view tag key. A weak reference whose controller has been
                // collected gives null.
                Object tag = view2.getTag(2131296738);
                // The controller is stored on the view either directly or behind a weak reference
                if (tag instanceof WeakReference) {
                    return (NavController) ((WeakReference) tag).get();
                }
                if (tag instanceof NavController) {
                    return (NavController) tag;
                }
                return null;
            default:
                // Every other variant, including negative ones, builds FragmentNavigator's
                // entry-state ViewModel.
                NullChecks.checkNotNullParameter("$this$initializer", (CreationExtras) obj);
                return new FragmentNavigator.ClearEntryStateViewModel();
        }
    }
}
