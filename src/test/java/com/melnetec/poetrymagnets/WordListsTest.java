/*
 * Drives MainActivity under Robolectric as a user would, through the word-lists tab: lists, a
 * list's words, importing, adding, renaming, deleting and sharing. Each test starts from a newly
 * built activity that has the word-lists tab selected. It acts through clicks, clipboard pastes,
 * menu items, dialogs and back presses, then checks the navigation destination, adapter rows and
 * the detail view model's state. Reading helpers take the current screen from the nav host's
 * primary navigation fragment, so they only give useful answers once navigation has settled. Most
 * waiting is done by handing waitFor a condition built from these readers.
 */
package com.melnetec.poetrymagnets;

import static com.melnetec.poetrymagnets.AppTestSupport.layout;
import static com.melnetec.poetrymagnets.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melnetec.poetrymagnets.activity.MainActivity;
import com.melnetec.poetrymagnets.data.entity.CategoryInfo;
import com.melnetec.poetrymagnets.data.entity.Word;
import com.melnetec.poetrymagnets.data.entity.WordPack;
import com.melnetec.poetrymagnets.view.wordlistdetail.WordListDetailFragment;
import com.melnetec.poetrymagnets.view.wordlists.WordListsFragment;


import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Word lists, a list's words and importing a list: from the app's start, as a user. */
@RunWith(RobolectricTestRunner.class)
public class WordListsTest {

    @After
    public void endProcess() {
        AppTestSupport.endProcess();
    }

    /**
     * Built anew in start() before each test. Every helper reaches views, fragments and menus
     * through it.
     */
    private MainActivity activity;

    @Before
    public void start() {
        // setup() takes the activity through create, start, postCreate, resume and visible, so the
        // bottom bar and nav host exist before the tab is selected.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs tasks posted during setup before the tab switch, so the switch acts on a settled
        // activity.
        ShadowLooper.idleMainLooper();
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.wordListsFragment);
        // lists() stays empty until WordListsFragment is the current destination and its adapter
        // holds rows, so this one condition covers both the navigation and the load.
        waitFor(() -> !lists().isEmpty());
    }

    @Test
    public void wordListsScreenListsTheBuiltInLists() {
        assertTrue(titles().contains("Essentials"));
        assertEquals(activity.getString(R.string.new_word_list), activity.getExtendedFab().getText().toString());
    }

    @Test
    public void pastedTextBecomesAListSplitTrimmedLowerCasedWithoutDuplicates() {
        // "Apple!" loses its punctuation, "Cherry" loses its quotes, and "APPLE" lower-cases to a
        // duplicate that is dropped, which leaves exactly apple, banana and cherry.
        importList("Fruit", "Apple!\nbanana\n\"Cherry\"\nAPPLE\n");
        assertEquals(R.id.wordListDetailFragment, nav().getCurrentDestination().getId());
        assertEquals(List.of("apple", "banana", "cherry"), words(detail()));
        pressBack();
        waitFor(() -> titles().contains("Fruit"));
    }

    @Test
    public void anEmptyNewListIsNotKept() {
        // Row count before the FAB click. Back from an import left empty must restore exactly this
        // count.
        int before = lists().size();
        activity.getExtendedFab().performClick();
        waitForImportScreen();
        pressBack();
        // Both parts are needed: lists() reads as empty while another screen is current.
        waitFor(() -> current() instanceof WordListsFragment && lists().size() == before);
        assertFalse(titles().contains(activity.getString(R.string.name_word_magnet_import_words)));
        // The upgrade-prompt snackbar is posted after returning, so its text view is waited for
        // before it is read.
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(activity.getString(R.string.upgrade_prompt_snackbar),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void aListShowsItsWordsByLetter() {
        openList("Essentials");
        RecyclerView rows = activity.findViewById(R.id.words_recycler);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        RecyclerView.ViewHolder b = row(rows, "B");
        // Rows group words by first letter, and each row's letter_words holds that letter's words,
        // so "back" is under B.
        assertTrue(((TextView) b.itemView.findViewById(R.id.letter_words)).getText().toString().contains("back"));
    }

    @Test
    public void deletedWordsComeBackOnUndo() {
        importList("Greek", "alpha\nangle\nbeta\n");
        WordListDetailFragment detail = detail();
        RecyclerView rows = activity.findViewById(R.id.words_recycler);
        // Row A holds both alpha and angle, so checking it selects two words.
        CheckBox a = row(rows, "A").itemView.findViewById(R.id.letter_check);
        // The checkbox is marked pressed before the click, as a touch would leave it.
        a.setPressed(true);
        a.performClick();
        // clickMenuItem returns whether the delete action was handled.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_delete_words));
        // The condition checks both the loaded pack and the list's wordCount, so the shown words
        // and the stored count must agree.
        waitFor(() -> words(detail).equals(List.of("beta")) && listOf(detail).wordCount == 1);
        // The snackbar action is the only way back for the deleted words here.
        View undo = activity.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals(activity.getString(R.string.snackbar_undo), ((TextView) undo).getText().toString());
        undo.performClick();
        waitFor(() -> words(detail).equals(List.of("alpha", "angle", "beta")) && listOf(detail).wordCount == 3);
    }

    @Test
    public void renamingAndDeletingAListChangeTheListScreen() {
        importList("Old name", "one\ntwo\n");
        pressBack();
        waitFor(() -> titles().contains("Old name"));
        // Kept so the end of the test can check the list screen was never replaced.
        WordListsFragment fragment = (WordListsFragment) current();
        rowMenu("Old name", R.id.rename_list);
        MaterialDialog rename = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The rename field takes text with words capitalised.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS, DialogInputExtKt.getInputField(rename).getInputType());
        DialogInputExtKt.getInputField(rename).setText("New name");
        DialogActionExtKt.getActionButton(rename, WhichButton.POSITIVE).performClick();
        waitFor(() -> titles().contains("New name") && !titles().contains("Old name"));

        rowMenu("New name", R.id.delete_list);
        // getLatestDialog still returns the rename dialog until the confirmation is created, so
        // the condition requires a different, showing dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != rename && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogActionExtKt.getActionButton(confirm, WhichButton.POSITIVE).performClick();
        waitFor(() -> !titles().contains("New name"));
        // Deleting a list updates rows in place and leaves the same fragment attached.
        assertTrue(fragment.isAdded());
    }

    @Test
    public void backFromTheImportItemReturnsToWordListsAndTheItemStartsANewListEachTime() {
        // Two passes show that the toolbar item opens a fresh import screen each time, not a
        // leftover one.
        for (int time = 0; time < 2; time++) {
            ShadowLooper.idleMainLooper();
            ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_import_list, 0);
            waitForImportScreen();
            // The title field is visible only when importing a new list. For an existing list it
            // is GONE.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.import_title_input).getVisibility());
            pressBack();
            // Waits only for leaving the import screen, so the assertion that follows can show
            // where back actually went.
            waitFor(() -> nav().getCurrentDestination().getId() != R.id.importWordsFragment);
            assertEquals(R.id.wordListsFragment, nav().getCurrentDestination().getId());
        }
    }

    @Test
    public void backFromAddWordsWithNothingTypedReturnsToTheListUnchanged() {
        openList("Forest");
        // The word count is read before visiting add-words and must be unchanged after backing
        // out.
        int count = listOf(detail()).wordCount;
        activity.getExtendedFab().performClick();
        waitForAddWordsScreen();
        pressBack();
        waitFor(() -> current() instanceof WordListDetailFragment && listOf(detail()) != null);
        assertEquals("Forest", listOf(detail()).title);
        assertEquals(count, listOf(detail()).wordCount);
    }

    @Test
    public void addingWordsToAListLeavesOneDetailOfIt() {
        importList("Greek", "alpha\n");
        activity.getExtendedFab().performClick();
        waitForAddWordsScreen();
        // Adding to an existing list hides the title field, as the list already has a name.
        assertEquals(View.GONE, activity.findViewById(R.id.import_title_input).getVisibility());
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("words", "beta\n"));
        activity.findViewById(R.id.import_paste_button).performClick();
        activity.findViewById(R.id.import_save_button).performClick();
        waitFor(() -> current() instanceof WordListDetailFragment && words(detail()).equals(List.of("alpha", "beta")));
        // One back press reaching the list screen shows that saving replaced the detail screen
        // instead of stacking a second one.
        pressBack();
        assertEquals(R.id.wordListsFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void leavingAListEndsItsSelection() {
        importList("Greek", "alpha\nbeta\n");
        CheckBox a = row(activity.findViewById(R.id.words_recycler), "A").itemView.findViewById(R.id.letter_check);
        a.setPressed(true);
        a.performClick();
        // Checking a letter row starts action mode on the activity.
        assertTrue(activity.actionModeUtil.isActionModeActive());
        pressBack();
        assertEquals(R.id.wordListsFragment, nav().getCurrentDestination().getId());
        assertFalse(activity.actionModeUtil.isActionModeActive());
        // The toolbar shows again once action mode ends.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
    }

    @Test
    public void sharingAListAsksAFreeUserForPremium() {
        rowMenu("Essentials", R.id.share_list);
        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(activity.getString(R.string.word_list_premium_title),
                ((TextView) prompt.getView().findViewById(com.afollestad.materialdialogs.R.id.md_text_title)).getText().toString());
        // A free user gets the premium dialog, and no share activity is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    // ---- as a user would ----

    /** New list from the FAB: pastes the text, names the list, imports with the default options (all on). */
    private void importList(String name, String text) {
        activity.getExtendedFab().performClick();
        waitForImportScreen();
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("words", text));
        activity.findViewById(R.id.import_paste_button).performClick();
        EditText title = activity.findViewById(R.id.import_title_input);
        // The title field is focused before typing, as a user would focus it.
        title.requestFocus();
        title.setText(name);
        activity.findViewById(R.id.import_save_button).performClick();
        // Requiring the new name keeps this from matching a detail screen of a list opened
        // earlier.
        waitFor(() -> current() instanceof WordListDetailFragment && listOf(detail()) != null && name.equals(listOf(detail()).title));
    }

    private void openList(String title) {
        listRow(title).performClick();
        waitFor(() -> current() instanceof WordListDetailFragment);
    }

    /** Opens a row's options menu and picks one of its items. */
    private void rowMenu(String title, int itemId) {
        listRow(title).findViewById(R.id.word_list_options).performClick();
        // popupMenu is the fragment's menu opened by the options click. performIdentifierAction
        // returns false if no item handles the id.
        assertTrue(((WordListsFragment) current()).popupMenu.performIdentifierAction(itemId, 0));
        // Runs what the menu item posted, such as showing a dialog.
        ShadowLooper.idleMainLooper();
    }

    /** The word lists screen's row of a list, scrolled into view. */
    private View listRow(String title) {
        RecyclerView recycler = activity.findViewById(R.id.word_lists_recycler);
        // The position comes from titles(), so it matches the adapter's current list.
        int position = titles().indexOf(title);
        assertTrue("no list " + title, position >= 0);
        recycler.scrollToPosition(position);
        // Scrolling alone does not bind rows. Laying out afterwards makes the holder at that
        // position exist, because findViewHolderForAdapterPosition gives null for unbound
        // positions.
        layout(recycler);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The import screen set up for its new list (its info dialog, shown on the first visit, closed). */
    private void waitForImportScreen() {
        String title = activity.getString(R.string.menu_import_words_list);
        // getTitle returns a CharSequence, so contentEquals compares its characters whatever its
        // type.
        waitFor(() -> title.contentEquals(((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getTitle()));
        // The info dialog shows on the first visit only, so this closes it only if one is showing.
        closeInfoDialog();
    }

    /** The import screen for a list it has, once set up: the list's name over "Add words". */
    private void waitForAddWordsScreen() {
        String addWords = activity.getString(R.string.menu_schedule);
        // String.valueOf turns a null subtitle into "null", so the condition stays false until the
        // subtitle is set.
        waitFor(() -> addWords.equals(String.valueOf(((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getSubtitle())));
    }

    private void closeInfoDialog() {
        // Null when no dialog has been shown in this test.
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            ShadowDialog.getLatestDialog().dismiss();
        }
    }

    private void pressBack() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Runs the navigation posted by the back press before the caller reads the destination.
        ShadowLooper.idleMainLooper();
    }

    // ---- reading the screens ----

    private NavController nav() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    private Fragment current() {
        // The nav host's primary navigation fragment is the fragment of the current destination.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private WordListDetailFragment detail() {
        return (WordListDetailFragment) current();
    }

    private static CategoryInfo listOf(WordListDetailFragment detail) {
        // Null until the detail view model has loaded its list, so waits check it before reading
        // fields.
        return detail.getDetailViewModel().getSelectedList();
    }

    private static List<String> words(WordListDetailFragment detail) {
        WordPack pack = detail.getDetailViewModel().selectedListState.getValue();
        List<String> words = new ArrayList<>();
        if (pack != null) {
            for (Word word : pack.words) {
                words.add(word.word);
            }
            // Sorting in natural order makes comparisons independent of storage order. A null pack
            // gives an empty list.
            words.sort(null);
        }
        return words;
    }

    private List<?> lists() {
        if (!(current() instanceof WordListsFragment)) {
            // When another screen is current, an empty list keeps wait conditions false instead of
            // failing on a missing recycler.
            return List.of();
        }
        RecyclerView recycler = activity.findViewById(R.id.word_lists_recycler);
        // Reads the adapter's submitted list, which can differ from the rows laid out.
        return ((ListAdapter<?, ?>) recycler.getAdapter()).getCurrentList();
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (Object list : lists()) {
            titles.add(((CategoryInfo) list).title);
        }
        return titles;
    }

    /** The list's row of a letter, once the words are loaded into the list. */
    private RecyclerView.ViewHolder row(RecyclerView rows, String letter) {
        // findRow runs again after the wait to return the holder it found.
        waitFor(() -> findRow(rows, letter) != null);
        return findRow(rows, letter);
    }

    private static RecyclerView.ViewHolder findRow(RecyclerView rows, String letter) {
        // Lays out first so the children reflect the adapter's current data.
        layout(rows);
        // Only attached children are searched, so a letter row scrolled out of view is not found.
        for (int i = 0; i < rows.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = rows.getChildViewHolder(rows.getChildAt(i));
            if (letter.equals(((TextView) holder.itemView.findViewById(R.id.letter_title)).getText().toString())) {
                return holder;
            }
        }
        return null;
    }

}
