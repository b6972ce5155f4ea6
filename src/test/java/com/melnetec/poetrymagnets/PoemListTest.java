/*
 * Drives the main activity under Robolectric from launch and checks the poem list, its row menu,
 * the toolbar menu and the rate-app prompt through the views a user would touch. Before each test,
 * start() seeds three canvas rows, one of them marked deleted, then builds the activity and waits
 * until the list shows the two live titles. The action helpers (openPoem, rowMenu, pick) click and
 * then drain the main looper. The reading helpers (list, titles, row, ratePrompts) look up the
 * current navigation fragment and force a RecyclerView layout so its rows exist as child views.
 * Saves finish asynchronously, so database and screen state are checked by polling with waitFor
 * and stored queries.
 */
package com.melnetec.poetrymagnets;

import static com.melnetec.poetrymagnets.AppTestSupport.database;
import static com.melnetec.poetrymagnets.AppTestSupport.stored;
import static com.melnetec.poetrymagnets.AppTestSupport.layout;
import static com.melnetec.poetrymagnets.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.google.android.gms.internal.measurement.I1_2;
import com.melnetec.library.rateapp.RateAppDialogFragment;
import com.melnetec.poetrymagnets.activity.MainActivity;
import com.melnetec.poetrymagnets.view.garranor.GarraNorFragment;

import app.magnets.AppPrefs;

import j$.time.LocalDate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The poem list and the rate-app prompt: from the app's start, as a user. */
@RunWith(RobolectricTestRunner.class)
public class PoemListTest {

    /**
     * Runs after every test so the next test's start() builds a fresh activity over the shared
     * support state.
     */
    @After
    public void endProcess() {
        AppTestSupport.endProcess();
    }

    /**
     * Set by start() before each test; every helper reads its fragments and views through it.
     */
    private MainActivity activity;

    @Before
    public void start() {
        // The rows go in before the activity is built, so the list's first load already contains
        // them.
        SupportSQLiteDatabase db = database();
        db.execSQL("INSERT INTO canvas (title, is_deleted, has_style_been_initialized) VALUES (?, 0, 0)", new Object[]{"Morning"});
        // This row is marked deleted, so it must never appear in the list.
        db.execSQL("INSERT INTO canvas (title, is_deleted, has_style_been_initialized) VALUES (?, 1, 0)", new Object[]{"Thrown away"});
        // Inserted after "Morning", so newest-first ordering expects it at the top.
        db.execSQL("INSERT INTO canvas (title, is_deleted, has_style_been_initialized) VALUES (?, 0, 0)", new Object[]{"Evening"});
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // list() stays null until the list fragment has a view, and the deleted row is excluded,
        // so the count settles at 2 rather than 3.
        waitFor(() -> list() != null && titles().size() == 2);
    }

    @Test
    public void theListShowsTheSavedPoemsNewestFirst() {
        // Expected order: "Evening" (inserted last) first, "Morning" second, and "Thrown away"
        // absent.
        assertEquals(List.of("Evening", "Morning"), titles());
        assertEquals(activity.getString(R.string.new_poem), activity.getExtendedFab().getText().toString());
    }

    @Test
    public void aNewPoemIsStoredUnderItsNameAndListed() {
        // The extended button opens the name dialog, which Robolectric reports as the latest
        // dialog.
        activity.getExtendedFab().performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // A text field, so the keyboard shows and capitalises each word.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS, DialogInputExtKt.getInputField(dialog).getInputType());
        DialogInputExtKt.getInputField(dialog).setText("Ode to rain");
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        // The insert lands asynchronously, so the test polls before it checks the order.
        waitFor(() -> titles().contains("Ode to rain"));
        // The new poem goes above both seeded rows, which matches the newest-first rule.
        assertEquals(List.of("Ode to rain", "Evening", "Morning"), titles());
        // A newly created poem is stored as not deleted.
        assertEquals("0", stored("SELECT is_deleted FROM canvas WHERE title = ?", "Ode to rain"));
    }

    @Test
    public void renamingRefusesAnEmptyNameAndStoresTheNewOne() {
        // Opens the row menu of "Morning" and picks rename through the same path a tap would take.
        rowMenu("Morning", R.id.action_rename_poem);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The field is prefilled with the current title.
        assertEquals("Morning", DialogInputExtKt.getInputField(dialog).getText().toString());
        DialogInputExtKt.getInputField(dialog).setText("");
        // The confirm button is disabled while the name is empty, so an empty rename cannot be
        // submitted.
        assertFalse(DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).isEnabled());
        DialogInputExtKt.getInputField(dialog).setText("Dawn");
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        waitFor(() -> "1".equals(stored("SELECT count(*) FROM canvas WHERE title = ?", "Dawn")));
        // A count of 0 for the old title shows that the row was renamed in place rather than
        // copied.
        assertEquals("0", stored("SELECT count(*) FROM canvas WHERE title = ?", "Morning"));
        waitFor(() -> titles().contains("Dawn"));
    }

    @Test
    public void deletingMarksThePoemDeletedTakesItOffTheListAndOffersUndo() {
        // Deletion is soft: the row stays in the table with is_deleted set to 1.
        rowMenu("Evening", R.id.action_delete);
        waitFor(() -> "1".equals(stored("SELECT is_deleted FROM canvas WHERE title = ?", "Evening")));
        // The snackbar is read only after both the list change and the snackbar have appeared,
        // because the two update independently.
        waitFor(() -> titles().equals(List.of("Morning")) && activity.viewHelper.currentSnackbar != null);
        View bar = activity.viewHelper.currentSnackbar.getView();
        assertEquals(activity.getString(R.string.dialog_poem_rename, "Evening"),
                ((TextView) bar.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        // Tapping the snackbar action clears the flag and puts the poem back in its newest-first
        // position.
        bar.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        waitFor(() -> "0".equals(stored("SELECT is_deleted FROM canvas WHERE title = ?", "Evening")));
        waitFor(() -> titles().equals(List.of("Evening", "Morning")));

        // Deleted again while it is the current poem, and the snackbar let end: the poem is current no more.
        long id = Long.parseLong(stored("SELECT id FROM canvas WHERE title = ?", "Evening"));
        // Makes "Evening" the current canvas, so the second deletion must clear that preference.
        AppPrefs.setCurrentCanvasId(id);
        rowMenu("Evening", R.id.action_delete);
        // The second snackbar must be a different view from the first one, because the earlier bar
        // is still held in the bar variable.
        waitFor(() -> activity.viewHelper.currentSnackbar != null && activity.viewHelper.currentSnackbar.getView() != bar);
        // Advancing five seconds of looper time lets the snackbar time out without an undo.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The -1 fallback only applies when the key is absent; the test just requires that the
        // stored id is no longer this poem's.
        waitFor(() -> AppPrefs.getPrefs().getLong("currentCanvasId", -1L) != id);
        // With no undo taken, the deletion stays in the database.
        assertEquals("1", stored("SELECT is_deleted FROM canvas WHERE title = ?", "Evening"));
    }

    @Test
    public void thePoemListsMenuOpensRemoveAdsRateAndImport() {
        // Two remove-ads ids exist: the action item stays hidden, while the overflow entry is
        // visible.
        assertFalse(toolbarItem(R.id.action_remove_ads).isVisible());
        assertTrue(toolbarItem(R.id.menu_item_remove_ads).isVisible());
        pick(R.id.menu_item_remove_ads);
        MaterialDialog removeAds = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog is identified by its title text from the MaterialDialogs layout.
        assertEquals(activity.getString(R.string.remove_ads_title),
                ((TextView) removeAds.getView().findViewById(com.afollestad.materialdialogs.R.id.md_text_title)).getText().toString());
        removeAds.dismiss();
        pick(R.id.menu_item_rate);
        // ratePrompts() counts only dialogs that are showing, so exactly one prompt is open here.
        assertEquals(1, ratePrompts().size());
        ratePrompts().get(0).dismiss();
        pick(R.id.menu_item_import);
        // Import is a navigation action, so the check reads the NavController's destination.
        assertEquals(R.id.importWordsFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void theRatePromptWaitsForItsDaysLaunchesAndInterval() {
        // A first start: no days since the first open yet.
        openPoem("Morning");
        // Opening a poem from the list leads to this destination, where the prompt check runs.
        assertEquals(R.id.mainActivityPromptFragment, nav().getCurrentDestination().getId());
        assertTrue(ratePrompts().isEmpty());

        // Seven days since the first open, with 4 launches recorded, still yields no prompt.
        setFirstOpenAndLaunches(LocalDate.now().minusDays(7), 4);
        openPoem("Morning");
        assertTrue(ratePrompts().isEmpty());

        // Only the launch count changes from the step before (4 to 5), so that count alone decides
        // that the prompt now shows.
        setFirstOpenAndLaunches(LocalDate.now().minusDays(7), 5);
        openPoem("Morning");
        assertEquals(1, ratePrompts().size());
        AlertDialog prompt = (AlertDialog) ratePrompts().get(0).getDialog();
        assertEquals(activity.getString(R.string.library___maybe_later___), prompt.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // Choosing "maybe later" dismisses the prompt; the looper is drained so the fragment's
        // dialog is gone before the count is taken.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ratePrompts().isEmpty());

        // Asked today: not again before the interval has passed.
        openPoem("Morning");
        // The days and launches still meet the earlier condition, so only the record of today's
        // asking keeps the prompt away.
        assertTrue(ratePrompts().isEmpty());
    }

    // ---- as a user would ----

    /** Taps the poem's row (from the list, going back to it first when a poem is open). */
    private void openPoem(String title) {
        // A null list means a poem screen is in front, so one back press returns to the list
        // before the row is looked up.
        if (list() == null) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            waitFor(() -> list() != null && !titles().isEmpty());
        }
        // The row tap opens the poem, and idling the looper lets navigation and any prompt settle.
        row(title).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Opens the row's menu and picks one of its items. */
    private void rowMenu(String title, int itemId) {
        // The row's image opens its menu; the item is then picked directly on the list fragment's
        // actionsHelper.
        row(title).findViewById(R.id.poem_row_image).performClick();
        // performIdentifierAction returns true only when the menu handled the item, so an unknown
        // id fails the test here.
        assertTrue(list().actionsHelper.performIdentifierAction(itemId, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The item of the toolbar's options menu, as the menu shows it. */
    private android.view.MenuItem toolbarItem(int id) {
        // The looper is drained first so that pending menu invalidation has applied before the
        // visibility is read.
        ShadowLooper.idleMainLooper();
        return ((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(id);
    }

    private void pick(int id) {
        // As in rowMenu, a false return means the toolbar menu had no handler for the id.
        assertTrue(((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0));
        ShadowLooper.idleMainLooper();
    }

    private void setFirstOpenAndLaunches(LocalDate firstOpen, long launches) {
        // The launch count and the first-open date are put on one editor, and a single commit
        // writes them.
        android.content.SharedPreferences.Editor editor = AppPrefs.getPrefs().edit().putLong("appLaunchCount", launches);
        I1_2.q(editor, "appFirstOpenDate", firstOpen);
        // commit() writes synchronously, so the next openPoem already sees the new values.
        editor.commit();
    }

    // ---- reading the screen and the database ----

    private NavHostFragment navHost() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    private androidx.navigation.NavController nav() {
        return navHost().getNavController();
    }

    private GarraNorFragment list() {
        // The primary navigation fragment is the screen currently shown inside the nav host.
        Fragment current = navHost().getChildFragmentManager().getPrimaryNavigationFragment();
        // Returns null while a poem is open or before the list's view is created; callers use that
        // null as the "not on the list" signal.
        return current instanceof GarraNorFragment && current.getView() != null ? (GarraNorFragment) current : null;
    }

    private List<RateAppDialogFragment> ratePrompts() {
        List<RateAppDialogFragment> prompts = new ArrayList<>();
        // Dismissed prompt fragments can stay in the manager for a moment, so only those whose
        // dialog is showing count.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RateAppDialogFragment && ((RateAppDialogFragment) fragment).getDialog() != null
                    && ((RateAppDialogFragment) fragment).getDialog().isShowing()) {
                prompts.add((RateAppDialogFragment) fragment);
            }
        }
        return prompts;
    }

    private List<String> titles() {
        RecyclerView recycler = list().getRecyclerView();
        // Forces a layout pass so the adapter's rows are attached as children; only attached rows
        // are read.
        layout(recycler);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // Each row's title view supplies the text, in on-screen order.
            titles.add(((TextView) recycler.getChildAt(i).findViewById(R.id.poem_row_title)).getText().toString());
        }
        return titles;
    }

    private View row(String title) {
        RecyclerView recycler = list().getRecyclerView();
        layout(recycler);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View item = recycler.getChildAt(i);
            if (title.equals(((TextView) item.findViewById(R.id.poem_row_title)).getText().toString())) {
                return item;
            }
        }
        // A missing title fails the test at once instead of returning null.
        throw new AssertionError("no row " + title);
    }

}
