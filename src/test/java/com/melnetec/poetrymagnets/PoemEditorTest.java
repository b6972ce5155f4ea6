/*
 * Exercises the poem editor through its real views. Setup inserts a poem with a unique title,
 * waits for the built-in words to be seeded, starts MainActivity and opens the poem from the list.
 * Words are placed by tapping drawer rows. A magnet is moved by sending a touch down and move to
 * start a drag, then calling the target view's own drag listener with events built through
 * reflection. Positions and counts are read back from canvas_layer. The local waitFor moves the
 * main looper's clock and sleeps so database threads can run. The local stored returns floats as
 * float strings so they compare equal to view coordinates. The fragment lookups return null until
 * a fragment is primary and has a view, and every wait relies on that.
 */
package com.melnetec.poetrymagnets;

import static com.melnetec.poetrymagnets.AppTestSupport.database;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipDescription;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.DragEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.melnetec.poetrymagnets.activity.MainActivity;
import com.melnetec.poetrymagnets.view.garranor.GarraNorFragment;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.magnets.AppPrefs;
import app.poem.DraggableZalsaRioView;

/** The poem editor: open a poem, add words from the drawer, move and remove magnets. */
@RunWith(RobolectricTestRunner.class)
public class PoemEditorTest {

    @After
    public void endProcess() {
        AppTestSupport.endProcess();
    }

    /** The layers of a word in the poem of a title. */
    private static final String OF_WORD = " FROM canvas_layer WHERE canvas_id = (SELECT id FROM canvas WHERE title = ?) AND word = ?";
    private MainActivity activity;
    /** A title of its own: the database may hold the poems of other tests. */
    private final String title = "Morning " + System.nanoTime();

    @Before
    public void openAPoem() {
        // The poem row is written before MainActivity exists, so the list can show it once loaded.
        database().execSQL("INSERT INTO canvas (title, is_deleted, has_style_been_initialized) VALUES (?, 0, 0)", new Object[]{title});
        // The built-in word lists are all in before the user gets to a poem.
        waitFor(() -> AppPrefs.getPrefs().getInt("dbDataVersion", 0) == 5);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        open(title);
    }

    @Test
    public void wordsAddedAndMovedAreWhereTheyWerePutWhenThePoemIsOpenedAgain() {
        String first = tapDrawerWord(0);
        // Moves past drawer rows that show the same word as the first, so the two magnets carry
        // different words and magnet(word) finds each one unambiguously. If rows 0 and 1 showed
        // the same word, row 2 would be used.
        int other = 1;
        while (drawerWord(other).equals(first)) {
            other++;
        }
        String second = tapDrawerWord(other);
        waitFor(() -> magnets().size() == 2);

        DraggableZalsaRioView moved = magnet(first);
        // Dropped at 200, 150 on the poem's scroll container, which is the canvas's drop target.
        drag(moved, poem().binding.magnetsScroll, 200f, 150f);
        // Coordinates are read after the drop has settled, then polled against the stored layer.
        // The float-string form of stored makes equal values compare equal.
        float x = moved.getX();
        float y = moved.getY();
        waitFor(() -> String.valueOf(x).equals(stored("SELECT x" + OF_WORD, title, first))
                && String.valueOf(y).equals(stored("SELECT y" + OF_WORD, title, first)));

        // Going back to the list and reopening the poem makes it load its magnets again.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> list() != null);
        open(title);
        waitFor(() -> magnets().size() == 2);
        // A tolerance of 0.01 allows for tiny float differences in the reloaded layout.
        assertEquals(x, magnet(first).getX(), 0.01f);
        assertEquals(y, magnet(first).getY(), 0.01f);
        assertNotNull(magnet(second));
    }

    @Test
    public void aMagnetDroppedOnTheDrawerIsTakenOffThePoem() {
        String word = tapDrawerWord(0);
        waitFor(() -> magnets().size() == 1);
        // Placing the word stores exactly one layer row for it.
        assertEquals("1", stored("SELECT count(*)" + OF_WORD, title, word));

        ViewGroup drawer = poem().binding.magnetsContainer;
        // Let go 10 pixels above the bottom of the drawer, inside its area.
        drag(magnet(word), drawer, 100f, drawer.getHeight() - 10f);
        // The view and the stored layer must both be gone, and the two are polled together because
        // they settle at different times.
        waitFor(() -> magnets().isEmpty() && "0".equals(stored("SELECT count(*)" + OF_WORD, title, word)));
    }

    @Test
    public void aDrawerWordSwipedUpAndDroppedOnTheCanvasLandsWhereItWasLetGo() {
        View item = poem().binding.recycler.getChildAt(0);
        String word = drawerWord(0);
        long now = SystemClock.uptimeMillis();
        // The finger goes down at y 60 and moves to y 20, a 40 pixel swipe upward within the
        // drawer row.
        item.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 60f, 0));
        item.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 10f, 20f, 0));
        // The swipe alone has to start the drag; the poem records the word being dragged as
        // dragTag.
        assertEquals("the swipe started a drag of the word", word, poem().dragStateManager.dragTag);
        View canvas = poem().binding.magnetsScroll;
        View.OnDragListener listener = dragListener(canvas);
        listener.onDrag(canvas, dragEvent(DragEvent.ACTION_DRAG_ENTERED, 0f, 0f, item, null));
        // The ClipData carries the word as both its label and its text.
        listener.onDrag(canvas, dragEvent(DragEvent.ACTION_DROP, 300f, 200f, item, ClipData.newPlainText(word, word)));
        listener.onDrag(canvas, dragEvent(DragEvent.ACTION_DRAG_ENDED, 300f, 200f, item, null));
        waitFor(() -> magnet(word) != null);
        // The magnet is centred on the drop point using the drawer row's size. For a row 120 wide,
        // x = 300 − 60 = 240.
        assertEquals(300f - item.getWidth() / 2f, magnet(word).getX(), 0.01f);
        assertEquals(200f - item.getHeight() / 2f, magnet(word).getY(), 0.01f);
    }

    @Test
    public void undoOfAClearedPoemCanNotOutliveThePoem() {
        tapDrawerWord(0);
        tapDrawerWord(1);
        waitFor(() -> magnets().size() == 2);
        shadowOf(activity).clickMenuItem(R.id.action_reset_poem);
        // Clearing the poem asks for confirmation, and the positive button of that dialog confirms
        // it.
        DialogActionExtKt.getActionButton((MaterialDialog) ShadowDialog.getLatestDialog(), WhichButton.POSITIVE).performClick();
        // The clear shows an undo snackbar, which is held on to before leaving the poem.
        waitFor(() -> magnets().isEmpty() && activity.viewHelper.currentSnackbar != null);
        Snackbar bar = activity.viewHelper.currentSnackbar;
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(() -> list() != null);
        // Long enough for a snackbar to hide, not for a long one to time out.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        // Undo is pressed only if the snackbar is still visible after leaving. Either way, the
        // list screen must still be there afterwards.
        if (bar.isShown()) {
            bar.getView().findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        }
        ShadowLooper.idleMainLooper();
        assertNotNull(list());
    }

    @Test
    public void theChevronOpensAndClosesTheDrawer() {
        BottomSheetBehavior<?> drawer = poem().sheetBehavior;
        // The drawer starts collapsed, and each chevron tap toggles it; the states are polled
        // because the sheet animates.
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, drawer.getState());
        poem().binding.chevronButton.performClick();
        waitFor(() -> drawer.getState() == BottomSheetBehavior.STATE_EXPANDED);
        poem().binding.chevronButton.performClick();
        waitFor(() -> drawer.getState() == BottomSheetBehavior.STATE_COLLAPSED);
    }

    // ---- as a user would ----

    /** Taps the poem's row in the poem list and waits for the poem screen. */
    private void open(String title) {
        // Waits until the list is showing and the row is among its attached children.
        waitFor(() -> list() != null && row(title) != null);
        row(title).performClick();
        // More than one bound child in the drawer shows its words have loaded.
        waitFor(() -> poem() != null && poem().binding.recycler.getChildCount() > 1);
    }

    private String drawerWord(int position) {
        return ((TextView) poem().binding.recycler.getChildAt(position).findViewById(R.id.labelText)).getText().toString();
    }

    /** Taps the drawer's word at the position; gives the word. */
    private String tapDrawerWord(int position) {
        String word = drawerWord(position);
        // Tapping a drawer row places that word as a magnet on the poem.
        poem().binding.recycler.getChildAt(position).performClick();
        return word;
    }

    /** Touches the magnet, moves the finger (which starts the drag), and lets it go over the target at x, y. */
    private void drag(View magnet, View target, float x, float y) {
        // A finger finds the magnet only once it is laid out.
        waitFor(() -> magnet.getWidth() > 0 && magnet.getHeight() > 0);
        long now = SystemClock.uptimeMillis();
        // The finger goes down at 5, 5 and moves to 40, 40 in the magnet's own coordinates, 35
        // pixels on each axis, which starts the drag.
        magnet.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0));
        magnet.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 40f, 40f, 0));
        View.OnDragListener listener = dragListener(target);
        // The events come in the framework's order: entered, location, drop, ended. The entered
        // event carries no position.
        listener.onDrag(target, dragEvent(DragEvent.ACTION_DRAG_ENTERED, 0f, 0f, magnet, null));
        listener.onDrag(target, dragEvent(DragEvent.ACTION_DRAG_LOCATION, x, y, magnet, null));
        listener.onDrag(target, dragEvent(DragEvent.ACTION_DROP, x, y, magnet, null));
        listener.onDrag(target, dragEvent(DragEvent.ACTION_DRAG_ENDED, x, y, magnet, null));
        // Idling lets the handling posted by the drop run before the caller checks the result.
        ShadowLooper.idleMainLooper();
    }

    // ---- reading the screen and the database ----

    private Fragment current() {
        NavHostFragment navHost = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment fragment = navHost.getChildFragmentManager().getPrimaryNavigationFragment();
        // A fragment without a view, whether not yet created or already destroyed, counts as none.
        return fragment != null && fragment.getView() != null ? fragment : null;
    }

    private PoemFragment poem() {
        return current() instanceof PoemFragment ? (PoemFragment) current() : null;
    }

    private GarraNorFragment list() {
        return current() instanceof GarraNorFragment ? (GarraNorFragment) current() : null;
    }

    private View row(String title) {
        // Requires the list to be showing; callers check list() first, since list() returns null
        // otherwise.
        RecyclerView recycler = list().getRecyclerView();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View item = recycler.getChildAt(i);
            if (title.equals(((TextView) item.findViewById(R.id.poem_row_title)).getText().toString())) {
                return item;
            }
        }
        return null;
    }

    /** The magnets on the poem's canvas. */
    private List<DraggableZalsaRioView> magnets() {
        List<DraggableZalsaRioView> magnets = new ArrayList<>();
        // Only the children of promptContainer that are DraggableZalsaRioView are magnets; other
        // children are skipped.
        ViewGroup canvas = poem().binding.promptContainer;
        for (int i = 0; i < canvas.getChildCount(); i++) {
            if (canvas.getChildAt(i) instanceof DraggableZalsaRioView) {
                magnets.add((DraggableZalsaRioView) canvas.getChildAt(i));
            }
        }
        return magnets;
    }

    /**
     * Returns the first magnet whose word matches, or null if none does.
     */
    private DraggableZalsaRioView magnet(String word) {
        for (DraggableZalsaRioView magnet : magnets()) {
            if (word.equals(magnet.getWord())) {
                return magnet;
            }
        }
        return null;
    }

    private static View.OnDragListener dragListener(View view) {
        try {
            // View keeps the listener set by setOnDragListener inside its listener-info holder,
            // and both private fields are read through reflection so the test can call the
            // listener directly.
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            Field drag = listeners.getClass().getDeclaredField("mOnDragListener");
            drag.setAccessible(true);
            return (View.OnDragListener) drag.get(listeners);
        } catch (ReflectiveOperationException e) {
            // A reflection failure fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }

    /** A drag event as the framework delivers it (DragEvent.obtain is hidden). */
    private static DragEvent dragEvent(int action, float x, float y, View source, ClipData clip) {
        try {
            Method obtain = null;
            // Picks the obtain overload that takes 12 parameters. If several matched, the last one
            // found would be used.
            for (Method method : DragEvent.class.getDeclaredMethods()) {
                if (method.getName().equals("obtain") && method.getParameterCount() == 12) {
                    obtain = method;
                }
            }
            obtain.setAccessible(true);
            // The clip description is taken from the clip when there is one, as in a real drop.
            ClipDescription description = clip != null ? clip.getDescription() : null;
            return (DragEvent) obtain.invoke(null, action, x, y, 0f, 0f, 0, source, description, clip, null, null, false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first column of the query's first row. */
    private static String stored(String query, Object... args) {
        // Closing the cursor is left to try-with-resources. An empty result gives null.
        try (Cursor cursor = database().query(query, args)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // A position is read back as the float it was stored from.
            return cursor.getType(0) == Cursor.FIELD_TYPE_FLOAT ? String.valueOf(cursor.getFloat(0)) : cursor.getString(0);
        }
    }

    /** Lets the main thread (its clock moving on, for animations) and the database threads run until the condition holds. */
    private static void waitFor(BooleanSupplier condition) {
        // Up to 2000 rounds. Each round moves the main looper's clock by 20 ms and sleeps 10 ms
        // for real, so at most 40 s of main-thread time and about 20 s of wall time pass.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The condition is checked once more, so a timeout fails with the message "timed out".
        assertTrue("timed out", condition.getAsBoolean());
    }
}
