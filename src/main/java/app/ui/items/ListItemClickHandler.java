/*
 * A single click listener whose integer kind picks one of many UI actions and whose target is the
 * object that action works on. Each branch casts target to the type it needs, so a kind paired
 * with the wrong target fails with ClassCastException on click. The actions cover row callbacks,
 * input clearing, dialog dismissal, password masking, stored callbacks, a color picker, a popup
 * menu, and navigation with analytics events. Kinds 0 to 14 have branches and any other value uses
 * the default.
 */
package app.ui.items;

import inputs.InputField;
import android.content.DialogInterface;
import inputs.PasswordField;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.magnets.AppPrefs;
import app.garranor.GarraNorClickAction;
import app.garranor.GarraNorItemHolder;
import app.garranor.GarraNorMenuListener;
import com.melnetec.poetrymagnets.R;
import com.melnetec.poetrymagnets.view.SuggestedColorPickerDialog;
import com.melnetec.poetrymagnets.view.garranor.GarraNorFragment;
import com.melnetec.poetrymagnets.view.premium.overview.PremiumOverviewFragment;
import com.melnetec.poetrymagnets.view.premium.products.ProductSelectionDialogFragment;
import com.melnetec.poetrymagnets.view.wordlistdetail.WordListDetailFragment;
import com.melnetec.poetrymagnets.view.wordlists.WordListsFragment;
import com.google.android.gms.internal.measurement.z1_2;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import ads.launcher.MultiDelegate;

import colors.ColorPickerBuilder;

import analytics.Analytics;

import com.melnetec.poetrymagnets.data.entity.Canvas2;
import com.melnetec.poetrymagnets.data.entity.CategoryInfo;

import tasks.DelayedAction;

import androidx.appcompat.view.SupportMenuInflater;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

import functions.CoroutineAction;

import kotlin.jvm.internal.FunctionReference;
import checks.NullChecks;

import actions.ActionConstants;

import androidx.navigation.NavController;

public final class ListItemClickHandler implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int kind;
    /**
     * Its type depends on kind: for example, a ListItemViewHolder for 0 to 2, a DialogInterface
     * for 4, and a WordListsFragment for the default branch.
     */
    public final Object target;

    public ListItemClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public ListItemClickHandler(CoroutineAction coroutineAction) {
        this.kind = 6;
        // The action must be a FunctionReference or this cast throws; kind 6 later casts it back
        // to CoroutineAction to invoke it.
        this.target = (FunctionReference) coroutineAction;
    }

    @Override
    public final void onClick(View view) {
        String str2 = null;
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 2 act the same way: the holder's current item goes to its
                // callbacks as an action.
                ListItemViewHolder listItemRowHolder = (ListItemViewHolder) this.target;
                NullChecks.requireParameter("this$0", listItemRowHolder);
                ((ListItemCallbacks) listItemRowHolder.callbacks).onItemAction(listItemRowHolder.item);
                break;
            case 1:
                ListItemViewHolder listItemRowHolder2 = (ListItemViewHolder) this.target;
                NullChecks.requireParameter("this$0", listItemRowHolder2);
                ((ListItemCallbacks) listItemRowHolder2.callbacks).onItemAction(listItemRowHolder2.item);
                break;
            case 2:
                ListItemViewHolder listItemRowHolder3 = (ListItemViewHolder) this.target;
                NullChecks.requireParameter("this$0", listItemRowHolder3);
                ((ListItemCallbacks) listItemRowHolder3.callbacks).onItemAction(listItemRowHolder3.item);
                break;
            case 3:
                InputField inputField = (InputField) this.target;
                EditText editText = inputField.editText;
                // With no EditText nothing happens, and onTextCleared is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    // A null Editable skips the clear, but onTextCleared still runs.
                    if (text != null) {
                        text.clear();
                    }
                    inputField.onTextCleared();
                    break;
                }
                break;
            case 4:
                ((DialogInterface) this.target).dismiss();
                break;
            case 5:
                PasswordField passwordField = (PasswordField) this.target;
                TextView textView = passwordField.textView;
                if (textView != null) {
                    // The cursor end is saved before the switch and restored after it; -1 means no
                    // selection and skips the restore.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordField.textView;
                    // A masked field is unmasked and any other field is masked, so each click
                    // toggles visibility.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordField.textView.setTransformationMethod(null);
                    } else {
                        passwordField.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordField.textView.setSelection(selectionEnd);
                    }
                    passwordField.onPasswordToggled();
                    break;
                }
                break;
            case 6:
                int constant = ActionConstants.VALUE;
                ((CoroutineAction) ((FunctionReference) this.target)).invoke();
                break;
            case 7:
                int closeConstant = ActionConstants.VALUE;
                CoroutineAction coroutineAction = (CoroutineAction) this.target;
                // Kind 7 holds its close callback directly as a CoroutineAction, unlike kind 6,
                // which stores it as a FunctionReference.
                NullChecks.requireParameter("$onCloseClicked", coroutineAction);
                coroutineAction.invoke();
                break;
            case 8:
                ((MaterialDatePicker) this.target).getSelection();
                throw null;
            case 9:
                SuggestedColorPickerDialog suggestedColorPickerDialog = (SuggestedColorPickerDialog) this.target;
                NullChecks.requireParameter("this$0", suggestedColorPickerDialog);
                // Builds a color picker preset to the dialog's initial color, registers
                // selectedPreference as its listener, and hands the picker to colorPickerAction.
                ColorPickerBuilder builder = new ColorPickerBuilder();
                builder.color = suggestedColorPickerDialog.initialColor;
                ColorPickerDialog colorPicker = builder.create();
                colorPicker.setColorPickerDialogListener(suggestedColorPickerDialog.selectedPreference);
                suggestedColorPickerDialog.colorPickerAction.invoke(colorPicker);
                // 500 ms later, a DelayedAction of kind 13 runs on the main thread for this
                // dialog.
                new Handler(Looper.getMainLooper()).postDelayed(
                        new DelayedAction(13, suggestedColorPickerDialog), 500);
                break;
            case 10:
                GarraNorFragment garraNorFragment = (GarraNorFragment) this.target;
                NullChecks.requireParameter("this$0", garraNorFragment);
                AppPrefs appPrefs = AppPrefs.INSTANCE;
                // Clears the current canvas id before the rename dialog opens, and logs the
                // add-poem event.
                AppPrefs.setCurrentCanvasId(null);
                Analytics.getInstance().logEvent("poem_list_add_poem", null);
                Canvas2 canvas = garraNorFragment.getViewModel().selectedCanvas;
                if (canvas != null) {
                    // The dialog is prefilled with the selected canvas title, or null when no
                    // canvas is selected; str2 starts as null for that case.
                    str2 = canvas.title;
                }
                garraNorFragment.showRenameDialog(str2, true,
                        new GarraNorClickAction(garraNorFragment, 2));
                break;
            case 11:
                GarraNorItemHolder garraNorItemHolder = (GarraNorItemHolder) this.target;
                NullChecks.requireParameter("this$0", garraNorItemHolder);
                Canvas2 canvas2 = garraNorItemHolder.canvas;
                ImageView imageView = garraNorItemHolder.binding.imageView;
                GarraNorFragment fragment = garraNorItemHolder.fragment;
                fragment.getClass();
                // The popup menu is built once per fragment and cached in actionsHelper; later
                // clicks reuse it with its MultiDelegate callback.
                MenuBuilder actionsHelper = fragment.actionsHelper;

                if (actionsHelper == null) {
                    MenuBuilder actionsHelper2 = new MenuBuilder(fragment.getContext());
                    new SupportMenuInflater(fragment.getContext()).inflate(
                            2131623941, actionsHelper2);
                    actionsHelper2.setCallback(new MultiDelegate(15, fragment));
                    fragment.actionsHelper = actionsHelper2;
                    actionsHelper = actionsHelper2;
                }
                // The popup is anchored to the row's image view.
                MenuPopupHelper menuPopupHelper = new MenuPopupHelper(
                        fragment.requireContext(), actionsHelper, imageView);
                menuPopupHelper.setOnDismissListener(new GarraNorMenuListener(fragment, 0));
                // Throws "MenuPopupHelper cannot be used without an anchor" when there is none.
                menuPopupHelper.show();
                // The row's canvas becomes the selected canvas only after show returns; if show
                // throws, the selection stays as it was.
                fragment.getViewModel().selectedCanvas = canvas2;
                break;
            case 12:
                PremiumOverviewFragment premiumOverviewFragment = (PremiumOverviewFragment) this.target;
                NullChecks.requireParameter("this$0", premiumOverviewFragment);
                NavController premiumNav = z1_2.o(premiumOverviewFragment);
                premiumNav.getClass();
                Bundle bundle = new Bundle();
                // Opening product selection from the overview preselects no SKU.
                bundle.putString("preSelectedSku", null);
                premiumNav.navigate(R.id.product_selection_dialog_fragment_destination, bundle, null);
                break;
            case 13:
                ProductSelectionDialogFragment productSelectionDialogFragment = (ProductSelectionDialogFragment) this.target;
                NullChecks.requireParameter("this$0", productSelectionDialogFragment);
                productSelectionDialogFragment.dismiss();
                break;
            case 14:
                WordListDetailFragment wordListDetailFragment = (WordListDetailFragment) this.target;
                NullChecks.requireParameter("this$0", wordListDetailFragment);
                CategoryInfo wordList = wordListDetailFragment.getDetailViewModel().getSelectedList();
                // A list whose status is 2 logs the continue-import event; any other status, or no
                // list, logs the add-words event.
                if (wordList != null && wordList.status == 2) {
                    Analytics.getInstance().logEvent("word_list_detail_continue_import", null);
                } else {
                    Analytics.getInstance().logEvent("word_list_detail_add_words", null);
                }
                CategoryInfo currentList = wordListDetailFragment.getDetailViewModel().getSelectedList();
                // The list is read again here; with no selected list the event has already been
                // logged and this step fails.
                NullChecks.requireNotNull(currentList);
                long listId = currentList.id;
                NavController detailNav = z1_2.o(wordListDetailFragment);
                detailNav.getClass();
                Bundle bundle2 = new Bundle();
                // The existing list's id is passed with isNewList false.
                bundle2.putLong("zalsaRioListId", listId);
                bundle2.putBoolean("isNewList", false);
                detailNav.navigate(2131296350, bundle2, null);
                break;
            default:
                // Any kind not matched above lands here, so target must be a WordListsFragment.
                WordListsFragment wordListsFragment = (WordListsFragment) this.target;
                NullChecks.requireParameter("this$0", wordListsFragment);
                Analytics.getInstance().logEvent("word_lists_add_list", null);
                NavController listsNav = z1_2.o(wordListsFragment);
                listsNav.getClass();
                Bundle bundle3 = new Bundle();
                // Unlike kind 14, no list is selected here, so id 0 is sent with isNewList true.
                bundle3.putLong("zalsaRioListId", 0L);
                bundle3.putBoolean("isNewList", true);
                listsNav.navigate(2131296470, bundle3, null);
                break;
        }
    }
}
