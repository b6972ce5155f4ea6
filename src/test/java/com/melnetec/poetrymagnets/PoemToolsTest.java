/*
 * Opens a seeded poem from the list under Robolectric and exercises the editor's tools as a user
 * would: search, sorting, list filtering, adding words, drag-to-delete and drag-to-save, the word
 * prompt, style colours, renaming and sharing. Before each test, openPoem() inserts the "Sea"
 * canvas and waits for the built-in word lists before the activity starts, then opens that poem
 * until its word drawer is filled. Action helpers perform clicks, drags or dialog buttons and
 * drain the looper, while reading helpers inspect the poem fragment's binding, the drawer
 * adapter's words and the magnet views on the canvas, and query the database through stored.
 * Because writes finish asynchronously, every outcome is awaited with waitFor. noPurchases()
 * clears purchases and ends the process after each test, so a premium status set by one test does
 * not carry over.
 */
package com.melnetec.poetrymagnets;

import static com.melnetec.poetrymagnets.AppTestSupport.becomePremium;
import static com.melnetec.poetrymagnets.AppTestSupport.styleSheet;
import static com.melnetec.poetrymagnets.AppTestSupport.database;
import static com.melnetec.poetrymagnets.AppTestSupport.stored;
import static com.melnetec.poetrymagnets.AppTestSupport.layout;
import static com.melnetec.poetrymagnets.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.afollestad.materialdialogs.input.DialogInputExtKt;
import com.google.android.gms.internal.measurement.I1_2;
import com.jaredrummler.android.colorpicker.ColorPreferenceCompat;
import com.melnetec.poetrymagnets.activity.MainActivity;
import com.melnetec.poetrymagnets.data.entity.Word;
import com.melnetec.poetrymagnets.share.ShareAsDialogFragment;
import com.melnetec.poetrymagnets.view.SuggestedColorPickerDialog;
import com.melnetec.poetrymagnets.view.garranor.GarraNorFragment;
import com.melnetec.poetrymagnets.view.poem.FilterWordListsDialogFragment;
import com.melnetec.poetrymagnets.view.poem.PickListsForAddWordDialogFragment;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.melnetec.poetrymagnets.view.poem.PoemStyleDialogFragment;

import java.util.ArrayList;
import java.util.List;

import app.billing.ActionHandler;
import app.magnets.AppPrefs;
import app.magnets.WordSorting;
import app.poem.DraggableZalsaRioView;
import billingclient.BillingClient;
import j$.time.LocalDate;
import limits.FreeWordLimits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** The poem editor's tools, from the app's start, as a user. */
@RunWith(RobolectricTestRunner.class)
public class PoemToolsTest {
    /**
     * Set in openPoem() before each test; all lookups of fragments and views start from it.
     */
    private MainActivity activity;

    /**
     * Order matters: the canvas row and the search-message flag are written before the activity
     * exists, so its first load reads them.
     */
    @Before
    public void openPoem() {
        database().execSQL("INSERT INTO canvas (title, is_deleted, has_style_been_initialized) VALUES (?, 0, 0)", new Object[]{"Sea"});
        // Marks the search message as seen before the activity starts.
        AppPrefs.getPrefs().edit().putBoolean("hasSeenSearchForWordsMessage", true).commit();
        // The built-in word lists are all in before the user gets to a poem.
        waitFor(() -> AppPrefs.getPrefs().getInt("dbDataVersion", 0) == 5);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> rowOf("Sea") != null);
        rowOf("Sea").performClick();
        // poem() stays null until the poem fragment has a view, and the drawer fills
        // asynchronously, so the test waits for both.
        waitFor(() -> poem() != null && !drawer().isEmpty());
    }

    @After
    public void noPurchases() {
        BillingClient.clearPurchases();
        AppTestSupport.endProcess();
    }

    @Test
    public void searchNarrowsTheDrawerToMatchingWords() {
        // The unfiltered drawer size is kept to prove that the search shrinks it.
        int all = drawer().size();
        // Typing into titleInput only after undoButton has been tapped is the sequence this test
        // uses to search.
        poem().binding.undoButton.performClick();
        poem().binding.titleInput.setText("s");
        // Every remaining word must start with "s" regardless of case, and there must be fewer
        // words than before.
        waitFor(() -> drawer().size() < all && drawer().stream().allMatch(w -> w.word.toLowerCase().startsWith("s")));
        assertFalse(drawer().isEmpty());
    }

    @Test
    public void theSortsOrderTheDrawerAlphabeticallyAndAtRandom() {
        poem().binding.clearButton.performClick();
        // The expected order comes from WordSorting.sort applied to a copy of the drawer's words,
        // so the order the sort yields is compared with what the screen shows.
        waitFor(() -> texts().equals(WordSorting.sort(new ArrayList<>(drawer())).stream().map(w -> ((Word) w).word).toList()));
        List<String> alphabetical = texts();
        poem().binding.clearButton.performClick();
        // A second tap must change the order; the set comparison below shows that the words are
        // the same, only rearranged.
        waitFor(() -> !texts().equals(alphabetical));
        assertEquals("random", poem().getSearchViewModel().sortOrder);
        assertEquals(new java.util.HashSet<>(alphabetical), new java.util.HashSet<>(texts()));
    }

    @Test
    public void untickingAListInTheFilterTakesItsWordsOutOfTheDrawer() {
        // The list id comes from the first drawer word and its title from the database, because
        // the filter sheet shows lists by title.
        long listId = drawer().get(0).zalsaRioListId;
        String title = stored("SELECT title FROM word_magnet_list WHERE id = ?", String.valueOf(listId));
        // Each time the sheet opens, it shows the selected list ticked.
        FilterWordListsDialogFragment filter = null;
        // The sheet is opened ten times to show that the tick is restored on every opening, not
        // just the first.
        for (int opening = 0; opening < 10; opening++) {
            if (filter != null) {
                // The previous sheet is dismissed and the looper drained first; otherwise
                // childDialog could return the old instance.
                filter.dismiss();
                ShadowLooper.idleMainLooper();
            }
            poem().binding.deleteButton.performClick();
            // sheet is a fresh local for the waitFor lambda, since filter is reassigned and so
            // cannot be captured.
            FilterWordListsDialogFragment sheet = filter = (FilterWordListsDialogFragment) childDialog(FilterWordListsDialogFragment.class);
            waitFor(() -> listRow(sheet.recyclerView, title) != null);
            assertTrue(ticked(listRow(filter.recyclerView, title)));
        }
        // Unticking the row and confirming removes that list from the selection stored in
        // AppPrefs.
        listRow(filter.recyclerView, title).performClick();
        DialogActionExtKt.getActionButton(filter.dialog, WhichButton.POSITIVE).performClick();
        // The drawer must still hold words from other lists, so an empty drawer cannot pass as
        // "none match".
        waitFor(() -> !drawer().isEmpty() && drawer().stream().noneMatch(w -> w.zalsaRioListId == listId));
        assertFalse(AppPrefs.getSelectedZalsaRioListIds().contains(listId));
    }

    @Test
    public void aFreeUserAddsAWordPerRewardWithinTheDailyLimitOnly() {
        // This behaviour sends added words to no list, so the add path does not open a list
        // picker.
        AppPrefs.getPrefs().edit().putString("defaultPoemAddWordBehavior", "ADD_TO_NO_LISTS").commit();
        MaterialDialog dialog = openAddWords("zephyr");
        // For a free user the neutral button is the rewarded path.
        DialogActionExtKt.getActionButton(dialog, WhichButton.NEUTRAL).performClick();
        // The ads stand-in has no ad: the dialog says so and nothing is added yet.
        assertNotNull(DialogInputExtKt.getInputLayout(dialog).getError());
        // What the rewarded ad reports once watched (the stand-in never does).
        new ActionHandler(poem(), 18, dialog).b(null);
        // Once the reward is reported the word appears as a magnet, and the daily counter goes
        // from 0 to 1.
        waitFor(() -> magnets().contains("zephyr"));
        assertEquals(1, AppPrefs.getPrefs().getInt("freeWordsAddedToday", 0));

        // With the counter set equal to FreeWordLimits.dailyLimit, the next attempt to add must
        // show the limit dialog instead of the input.
        AppPrefs.getPrefs().edit().putInt("freeWordsAddedToday", (int) FreeWordLimits.dailyLimit).commit();
        // backButton is the control that opens the add-word dialog, as openAddWords also uses it.
        poem().binding.backButton.performClick();
        MaterialDialog limit = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The limit dialog is recognised by its title text.
        assertEquals(activity.getString(R.string.add_word_limit_title), ((TextView) limit.getView().getTitleLayout().findViewById(com.afollestad.materialdialogs.R.id.md_text_title)).getText().toString());
    }

    @Test
    public void anEmptyEntryAddsNothing() {
        int before = magnets().size();
        // Two spaces count as an empty entry.
        MaterialDialog dialog = openAddWords("  ");
        DialogActionExtKt.getActionButton(dialog, WhichButton.NEUTRAL).performClick();
        // The input layout shows the "nothing to search" error, and the dialog stays open for a
        // correction.
        assertEquals(activity.getString(R.string.text_search_noSearchToSearch_errorMessage), DialogInputExtKt.getInputLayout(dialog).getError().toString());
        assertTrue(dialog.isShowing());
        // No magnet is added for a blank entry.
        assertEquals(before, magnets().size());
    }

    @Test
    public void customWordsLandInTheListsPicked() {
        // Premium is needed before the positive button accepts a typed entry.
        becomePremium();
        // CHOOSE_LISTS makes the positive button open the list picker before anything is stored.
        AppPrefs.getPrefs().edit().putString("defaultPoemAddWordBehavior", "CHOOSE_LISTS").commit();
        MaterialDialog dialog = openAddWords("red sky");
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        // The picker is a child dialog fragment of the poem fragment, so childDialog finds it
        // there.
        PickListsForAddWordDialogFragment pick = (PickListsForAddWordDialogFragment) childDialog(PickListsForAddWordDialogFragment.class);
        String listId = stored("SELECT id FROM word_magnet_list WHERE title = ?", "Essentials");
        waitFor(() -> listRow(pick.recyclerView, "Essentials") != null);
        listRow(pick.recyclerView, "Essentials").performClick();
        DialogActionExtKt.getActionButton(pick.dialog, WhichButton.POSITIVE).performClick();
        // "red sky" is split at the space into two words, each stored in the picked "Essentials"
        // list, so the count is 2.
        waitFor(() -> "2".equals(stored("SELECT count(*) FROM word_magnet WHERE word IN ('red', 'sky') AND word_magnet_list_id = ?", listId)));
        waitFor(() -> magnets().containsAll(List.of("red", "sky")));
    }

    @Test
    public void aMagnetDroppedOnTheDeleteButtonGoesAndAClearedPoemComesBackWithUndo() {
        // Two magnets are placed so that a single deletion leaves one behind to tell apart from a
        // full reset.
        addFromDrawer(0);
        addFromDrawer(1);
        DraggableZalsaRioView magnet = magnetViews().get(0);
        // A drop on shuffleButton deletes the magnet; both the canvas and the non-deleted
        // canvas_layer rows must drop to one.
        drop(poem().binding.shuffleButton, magnet);
        waitFor(() -> magnetViews().size() == 1 && "1".equals(stored("SELECT count(*) FROM canvas_layer WHERE is_deleted = 0 AND canvas_id = ?", canvasId())));

        // Resetting asks for confirmation first; only the positive button clears the canvas.
        shadowOf(activity).clickMenuItem(R.id.action_reset_poem);
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        waitFor(() -> magnetViews().isEmpty() && activity.viewHelper.currentSnackbar != null);
        activity.viewHelper.currentSnackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // Undo restores what was on the canvas just before the reset: one magnet, not the two from
        // before the drop.
        waitFor(() -> magnetViews().size() == 1);
    }

    @Test
    public void aMagnetDroppedOnTheSaveButtonGoesIntoThePoemsOwnList() {
        // The poem has its own word list (canvas.word_magnet_list_id; no screen links one yet), reopened.
        database().execSQL("INSERT INTO word_magnet_list (title, was_created_by_app, word_count, date_created, date_modified, status, is_deleted) VALUES (?, 0, 0, date('now'), date('now'), 0, 0)", new Object[]{"Sea words"});
        database().execSQL("UPDATE canvas SET word_magnet_list_id = (SELECT id FROM word_magnet_list WHERE title = ?) WHERE title = ?", new Object[]{"Sea words", "Sea"});
        // Going back and reopening makes the poem load again with the new link.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> rowOf("Sea") != null);
        rowOf("Sea").performClick();
        // poemWordListId becomes non-null only once the reloaded poem has read its list link.
        waitFor(() -> poem() != null && poem().getSearchViewModel().poemWordListId != null && !drawer().isEmpty());
        addFromDrawer(0);
        String word = magnetViews().get(0).word;
        // A drop on saveButton moves the magnet off the canvas into the poem's own list.
        drop(poem().binding.saveButton, magnetViews().get(0));
        waitFor(() -> magnetViews().isEmpty() && "1".equals(stored("SELECT count(*) FROM word_magnet m JOIN word_magnet_list l ON m.word_magnet_list_id = l.id"
                + " WHERE l.title = 'Sea words' AND l.word_count = 1 AND m.word = ?", word)));
        // The magnet's layer row is no longer counted as live on this canvas.
        waitFor(() -> "0".equals(stored("SELECT count(*) FROM canvas_layer WHERE is_deleted = 0 AND canvas_id = ?", canvasId())));
        // The save button shows the poem's own list in the drawer: the word is there.
        poem().binding.saveButton.performClick();
        // The drawer must show exactly the one saved word.
        waitFor(() -> texts().equals(List.of(word)));
    }

    @Test
    public void theWordOfTheDayIsAddedFromThePromptWhichThenStaysAwayForTheDay() {
        // With a fresh install the prompt is showing when the poem opens.
        assertEquals(View.VISIBLE, poem().binding.promptView.getVisibility());
        String word = poem().binding.promptView.word;
        // Tapping the prompt's magnet adds the prompt's word to the canvas.
        poem().binding.promptView.getB().magnetView.performClick();
        waitFor(() -> magnets().contains(word));
        assertEquals(View.GONE, poem().binding.promptView.getVisibility());
        // The value read back from wordPromptLastDateDismissed must equal today, and the prompt is
        // hidden.
        assertEquals(LocalDate.now(), I1_2.m(AppPrefs.getPrefs(), "wordPromptLastDateDismissed"));
    }

    @Test
    public void aColourPickedInTheStyleSheetShowsAndIsStoredAndDefaultAndResetActAsSaid() {
        becomePremium();
        // An opaque ARGB colour whose top bit is set, so as an int it is negative: 0xFF00897B is
        // -16742021.
        int teal = 0xFF00897B;
        pickColour("currentCanvasControlsColor", teal);
        // The database column is compared as text, so String.valueOf(teal) yields "-16742021" and
        // the stored value must match it exactly.
        waitFor(() -> background(poem().binding.magnetsContainer) == teal
                && String.valueOf(teal).equals(stored("SELECT controls_bg_color FROM canvas WHERE id = ?", canvasId())));

        // This preference copies the current colours into the default keys.
        styleSheet(poem()).findPreference("useCurrentStyleAsDefault").performClick();
        waitFor(() -> AppPrefs.getPrefs().getInt("defaultCanvasControlsColor", 0) == teal);

        // A different colour is applied first, so the reset must visibly change it back.
        pickColour("currentCanvasControlsColor", 0xFFC62828);
        waitFor(() -> background(poem().binding.magnetsContainer) == 0xFFC62828);
        styleSheet(poem()).findPreference("resetToDefaultStyle").performClick();
        // Resetting restores the saved default, teal, not the colour picked just before.
        waitFor(() -> background(poem().binding.magnetsContainer) == teal);
    }

    @Test
    public void renamingThePoemRenamesItInThePoemList() {
        // Rename is reached from the activity's options menu while the poem is open.
        shadowOf(activity).clickMenuItem(R.id.action_rename_poem);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogInputExtKt.getInputField(dialog).setText("Tide");
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        // The new title is checked in the database before going back, because the list reads it
        // from there.
        waitFor(() -> "Tide".equals(stored("SELECT title FROM canvas WHERE id = ?", canvasId())));
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> rowOf("Tide") != null);
    }

    @Test
    public void sharingAsTextSendsThePoemsLinesInReadingOrder() {
        // Places three magnets side by side, so reading order equals the typing order.
        placeWords();
        Intent sent = share(R.id.share_as_text_layout);
        assertEquals("text/plain", sent.getType());
        // The text is the title, a blank line, then the words in one line.
        assertEquals("Sea\n\nthe sea sings", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void sharingAsAnImageSendsAPngOfTheMagnetsWithTheirWords() throws Exception {
        placeWords();
        List<DraggableZalsaRioView> magnets = magnetViews();
        Intent sent = share(R.id.share_as_image_layout);
        // The stream is a content uri served by the FileProvider, not a file path.
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", uri.getScheme());
        assertEquals("image/png", sent.getType());
        // The picture is the magnets' box with the same padding on each side, the canvas's colour at its edges.
        Bitmap image = sharedImage(uri);
        // The magnets' bounding box in canvas coordinates; its left and top edges become the
        // image's origin once padding is added.
        float left = magnets.stream().map(View::getX).min(Float::compare).get();
        float top = magnets.stream().map(View::getY).min(Float::compare).get();
        float right = magnets.stream().map(m -> m.getX() + m.getWidth()).max(Float::compare).get();
        // The equal padding is half the width left over: for an image 300 wide around magnets
        // spanning 260, pad = 20.
        int pad = (int) (image.getWidth() - (right - left)) / 2;
        // The corner pixel at (1, 1) lies in the padding, so it must show the canvas background
        // colour.
        assertEquals(background(poem().binding.promptContainer), image.getPixel(1, 1));
        // Each magnet shows its word: black text on the white magnet, where the magnet was copied to.
        for (DraggableZalsaRioView magnet : magnets) {
            // Each magnet's box is moved into image coordinates (offset from the left and top
            // edges, plus the padding) and must contain at least one dark pixel from its text.
            assertTrue(magnet.word, darkPixels(image, (int) (magnet.getX() - left) + pad, (int) (magnet.getY() - top) + pad, magnet) > 0);
        }
        // With a background image the whole canvas is captured, the magnets where they stand.
        AppPrefs.getPrefs().edit().putString("currentCanvasCroppedBgImageFileName", "picked.png").commit();
        image = sharedImage(share(R.id.share_as_image_layout).getParcelableExtra(Intent.EXTRA_STREAM));
        for (DraggableZalsaRioView magnet : magnets) {
            assertTrue(magnet.word, darkPixels(image, (int) magnet.getX(), (int) magnet.getY(), magnet) > 0);
        }
    }

    /** The PNG the FileProvider serves under the uri (<cache>/images/, res/xml/file_paths). */
    private Bitmap sharedImage(Uri uri) throws Exception {
        // The file is read straight from the cache's images folder, using the uri's last segment
        // as the file name.
        try (java.io.FileInputStream in = new java.io.FileInputStream(new java.io.File(activity.getCacheDir(), "images/" + uri.getLastPathSegment()))) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * Counts pixels within box's width and height from (x, y); the whole box must lie inside the
     * image, because getPixel throws for out-of-range coordinates.
     */
    private static int darkPixels(Bitmap image, int x, int y, View box) {
        int dark = 0;
        for (int i = x; i < x + box.getWidth(); i++) {
            for (int j = y; j < y + box.getHeight(); j++) {
                // The low byte is the blue channel, and below 0x80 counts as dark; black text has
                // it at 0 while the white magnet has 0xFF.
                dark += (image.getPixel(i, j) & 0xFF) < 0x80 ? 1 : 0;
            }
        }
        return dark;
    }

    // ---- as a user would ----

    private MaterialDialog openAddWords(String text) {
        // backButton opens the add-word dialog; the typed text is set, but no button is pressed
        // here.
        poem().binding.backButton.performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        DialogInputExtKt.getInputField(dialog).setText(text);
        return dialog;
    }

    /** Types three words (premium: separated by spaces, to no list): they land in one row, left to right. */
    private void placeWords() {
        // Premium allows several space-separated words in one entry.
        becomePremium();
        AppPrefs.getPrefs().edit().putString("defaultPoemAddWordBehavior", "ADD_TO_NO_LISTS").commit();
        MaterialDialog dialog = openAddWords("the sea sings");
        DialogActionExtKt.getActionButton(dialog, WhichButton.POSITIVE).performClick();
        // Each of the three words becomes its own magnet.
        waitFor(() -> magnets().size() == 3);
        // A layout pass gives the magnets real positions and sizes, which the share checks read.
        layout(poem().binding.coordinator);
    }

    private Intent share(int format) {
        // The share sheet is a child dialog of the poem fragment; format is the id of the option
        // view to tap in it.
        shadowOf(activity).clickMenuItem(R.id.action_share_poem);
        ShareAsDialogFragment sheet = (ShareAsDialogFragment) childDialog(ShareAsDialogFragment.class);
        ((MaterialDialog) sheet.getDialog()).getView().findViewById(format).performClick();
        DialogActionExtKt.getActionButton((MaterialDialog) sheet.getDialog(), WhichButton.POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The share is started as a chooser, and the real share intent is wrapped in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private void addFromDrawer(int position) {
        // A layout pass attaches the drawer rows so that getChildAt(position) returns a row.
        RecyclerView recycler = poem().binding.recycler;
        layout(recycler);
        int count = magnetViews().size();
        // Tapping a drawer row places that word as a magnet; the wait confirms that exactly one
        // was added.
        recycler.getChildAt(position).performClick();
        waitFor(() -> magnetViews().size() == count + 1);
    }

    /** A drag of the magnet ends on the view (the system's drag events, in order). */
    private static void drop(View target, View magnet) {
        // The same clip is described on every event, but its data goes only with ACTION_DROP.
        ClipData clip = ClipData.newPlainText("word", "word");
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DRAG_ENTERED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED}) {
            // DragEvent.obtain is not public SDK API, so it is called through ReflectionHelpers
            // with each parameter typed; the magnet goes in as the local state, and the events
            // arrive in the system's order, started, entered, drop, ended.
            DragEvent event = ReflectionHelpers.callStaticMethod(DragEvent.class, "obtain",
                    ReflectionHelpers.ClassParameter.from(int.class, action),
                    ReflectionHelpers.ClassParameter.from(float.class, 1f),
                    ReflectionHelpers.ClassParameter.from(float.class, 1f),
                    ReflectionHelpers.ClassParameter.from(float.class, 0f),
                    ReflectionHelpers.ClassParameter.from(float.class, 0f),
                    ReflectionHelpers.ClassParameter.from(int.class, 0),
                    ReflectionHelpers.ClassParameter.from(Object.class, magnet),
                    ReflectionHelpers.ClassParameter.from(ClipDescription.class, clip.getDescription()),
                    ReflectionHelpers.ClassParameter.from(ClipData.class, action == DragEvent.ACTION_DROP ? clip : null),
                    ReflectionHelpers.ClassParameter.from(android.view.SurfaceControl.class, null),
                    ReflectionHelpers.ClassParameter.from(com.android.internal.view.IDragAndDropPermissions.class, null),
                    ReflectionHelpers.ClassParameter.from(boolean.class, false));
            // Events are dispatched straight to the target view, so only the target's own drag
            // handling runs.
            target.dispatchDragEvent(event);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Opens the style sheet, taps the colour entry and picks the colour in the colour picker. */
    private void pickColour(String key, int colour) {
        // submitButton opens the style sheet; the looper is drained so the sheet exists before
        // styleSheet reads it.
        poem().binding.submitButton.performClick();
        ShadowLooper.idleMainLooper();
        PoemStyleDialogFragment.CurrentPoemColorsPreferenceFragment sheet = styleSheet(poem());
        ColorPreferenceCompat preference = sheet.findPreference(key);
        preference.performClick();
        ShadowLooper.idleMainLooper();
        // The picker is found in the sheet's child manager under a tag equal to the preference
        // key.
        SuggestedColorPickerDialog picker = (SuggestedColorPickerDialog) sheet.getChildFragmentManager().findFragmentByTag(key);
        // Reports the colour as if the user had picked it, bypassing the picker's own views.
        picker.selectedPreference.onColorSelected(0, colour);
        ShadowLooper.idleMainLooper();
    }

    // ---- reading the screen and the database ----

    private PoemFragment poem() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // The poem screen is the nav host's primary fragment only while it is shown.
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Null while the list is in front or before the view exists; the setup and reopen waits
        // rely on this.
        return current instanceof PoemFragment && current.getView() != null ? (PoemFragment) current : null;
    }

    private Fragment childDialog(Class<?> type) {
        // Newly shown dialog fragments are added to the manager only after the looper runs.
        ShadowLooper.idleMainLooper();
        FragmentManager manager = poem().getChildFragmentManager();
        for (Fragment fragment : manager.getFragments()) {
            // Returns the first fragment of that type, which is why callers dismiss earlier
            // instances first.
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The words the drawer shows. */
    private List<Word> drawer() {
        PoemFragment poem = poem();
        // A copy is returned so that adapter updates during a stream check cannot change the list
        // being read; it is empty when no poem or adapter is present.
        return poem == null || poem.zalsaRioAdapter == null ? List.of() : new ArrayList<Word>(poem.zalsaRioAdapter.words);
    }

    private List<String> texts() {
        return drawer().stream().map(w -> w.word).toList();
    }

    private List<DraggableZalsaRioView> magnetViews() {
        // Magnets are the DraggableZalsaRioView children of promptContainer; other children are
        // skipped.
        ViewGroup canvas = poem().binding.promptContainer;
        List<DraggableZalsaRioView> magnets = new ArrayList<>();
        for (int i = 0; i < canvas.getChildCount(); i++) {
            if (canvas.getChildAt(i) instanceof DraggableZalsaRioView) {
                magnets.add((DraggableZalsaRioView) canvas.getChildAt(i));
            }
        }
        return magnets;
    }

    private List<String> magnets() {
        return magnetViews().stream().map(m -> m.word).toList();
    }

    private String canvasId() {
        // The id comes from the canvas view model's state, as text for the stored query arguments.
        return String.valueOf(poem().getCanvasViewModel().state.canvas.id);
    }

    private View rowOf(String title) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Null unless the list screen is in front, so waitFor keeps polling while navigation is
        // under way.
        return current instanceof GarraNorFragment && current.getView() != null ? listRow(((GarraNorFragment) current).getRecyclerView(), title) : null;
    }

    private static View listRow(RecyclerView recycler, String title) {
        // Forces layout so rows are attached; rows that are not attached are not searched.
        layout(recycler);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            if (hasText(row, title)) {
                return row;
            }
        }
        return null;
    }

    /**
     * True if any CheckBox in the view's subtree is checked, wherever the row places it.
     */
    private static boolean ticked(View view) {
        if (view instanceof CheckBox) {
            return ((CheckBox) view).isChecked();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (ticked(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Depth-first search of the subtree for a TextView whose full text equals text exactly.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int background(View view) {
        // Only works when the background is a ColorDrawable; any other drawable throws
        // ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

}
