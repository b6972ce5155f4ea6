/*
 * Drives the poem's background image end to end under Robolectric with native graphics. Setup
 * registers a fake gallery whose single PNG can be read only while READ_MEDIA_IMAGES is granted,
 * inserts a poem titled Sea, starts MainActivity, opens that poem from the list and makes the user
 * premium. Each test opens the crop screen from the poem's style sheet, answers the gallery
 * request that screen starts, and sends the crop screen's result back to MainActivity. It then
 * checks the canvas columns, the files on disk and the poem's background drawable. The cropRequest
 * field links the two halves: openCropScreen records the intent MainActivity started, and
 * returnToPoem replies to that same request.
 */
package com.melnetec.poetrymagnets;

import static com.melnetec.poetrymagnets.AppTestSupport.becomePremium;
import static com.melnetec.poetrymagnets.AppTestSupport.styleSheet;
import static com.melnetec.poetrymagnets.AppTestSupport.database;
import static com.melnetec.poetrymagnets.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melnetec.poetrymagnets.activity.MainActivity;
import com.melnetec.poetrymagnets.view.garranor.GarraNorFragment;
import com.melnetec.poetrymagnets.view.pelberen.PelbeRenImagePreviewActivity;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;
import com.melnetec.poetrymagnets.view.poem.PoemStyleDialogFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import app.magnets.AppPrefs;
import billingclient.BillingClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The poem's background image (pick, crop, save, remove), from the app's start, as a user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundImageTest {
    /**
     * The input stream supplier registered in setup is keyed on exactly this URI, and every pick
     * in the tests uses it.
     */
    private static final Uri GALLERY_IMAGE = Uri.parse("content://media/external/images/media/7");

    private MainActivity activity;
    /**
     * Written by openCropScreen and read by returnToPoem, so a crop result is always delivered
     * against the intent MainActivity started. It is overwritten each time the crop screen opens
     * again.
     */
    private Intent cropRequest;

    /**
     * The order matters here. The gallery and the poem row exist before MainActivity is built, the
     * row has to be bound in the list before it can be clicked, and premium is granted last, once
     * the poem screen is showing.
     */
    @Before
    public void openPoem() {
        // One PNG picture in the gallery; like the media store, it is readable only with READ_MEDIA_IMAGES.
        Robolectric.setupContentProvider(Gallery.class, "media");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 300 by 500 picture filled with one colour and encoded as a PNG at quality 100. The
        // encoded bytes stay in memory, and every read of the gallery URI is served from them.
        Bitmap picture = Bitmap.createBitmap(300, 500, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(200, 60, 30));
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The permission is checked each time the URI is opened, not once at registration. A test
        // can therefore grant it after setup and have later reads succeed, and each successful
        // read gets a fresh stream over the same bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(GALLERY_IMAGE, () -> {
            if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                // A missing grant is reported as a SecurityException, the way the media store
                // refuses a read.
                throw new SecurityException("Permission Denial: reading " + GALLERY_IMAGE + " requires android.permission.READ_MEDIA_IMAGES");
            }
            return new ByteArrayInputStream(png.toByteArray());
        });
        // The poem row goes straight into the database before any screen exists. The list must
        // then show it before the click below can find it.
        database().execSQL("INSERT INTO canvas (title, is_deleted, has_style_been_initialized) VALUES (?, 0, 0)", new Object[]{"Sea"});
        // commit writes synchronously, so the flag is stored before the activity is built on the
        // next line.
        AppPrefs.getPrefs().edit().putBoolean("hasSeenSearchForWordsMessage", true).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // rowOf stays null until the list fragment is the primary navigation fragment with a view
        // and the Sea row is among its attached children. This wait therefore covers both
        // navigation and loading.
        waitFor(() -> rowOf("Sea") != null);
        rowOf("Sea").performClick();
        // poem() stays null until the poem fragment is primary and has created its view.
        waitFor(() -> poem() != null);
        becomePremium();
    }

    @After
    public void noPurchases() {
        // BillingClient.clearPurchases is a static call, so purchases made by becomePremium are
        // cleared before the next test's setup runs.
        BillingClient.clearPurchases();
        AppTestSupport.endProcess();
    }

    @Test
    public void aPickedImageIsCroppedSavedShownOnThePoemAndRemovedAgain() {
        // Granted before anything is picked, so the supplier's permission check passes on the very
        // first read.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // No image yet: the crop screen opens the gallery at once.
        ActivityController<PelbeRenImagePreviewActivity> crop = openCropScreen();
        // With no saved image, the crop screen's Remove item is hidden. removeItem idles the
        // looper first so the toolbar menu is built.
        assertFalse(removeItem(crop.get()).isVisible());
        pick(crop.get(), GALLERY_IMAGE);
        // The crop screen's input switches to a path under poem_background_picks once the gallery
        // read has succeeded. Polling that path confirms the pick went through.
        waitFor(() -> crop.get().getInputUri().getPath().contains("poem_background_picks"));
        ShadowLooper.idleMainLooper();
        crop.get().findViewById(R.id.button_save_image).performClick();
        returnToPoem(crop);

        // Saving finishes off the main thread, so the cropped file name column is polled until it
        // is set. Both stored names must then point to non-empty files in files/poem_backgrounds.
        waitFor(() -> stored("cropped_bg_image_file_name") != null);
        File folder = new File(activity.getFilesDir(), "poem_backgrounds");
        assertTrue(new File(folder, stored("cropped_bg_image_file_name")).length() > 0);
        assertTrue(new File(folder, stored("original_bg_image_file_name")).length() > 0);
        // The saved image shows on the poem as a BitmapDrawable behind the magnets.
        waitFor(() -> poem().binding.promptContainer.getBackground() instanceof BitmapDrawable);

        // Opened again on the saved image, the screen offers to remove it.
        ActivityController<PelbeRenImagePreviewActivity> again = openCropScreen();
        // When opened again, the crop screen starts from the saved file in the backgrounds folder
        // rather than from a new gallery pick.
        assertTrue(again.get().getInputUri().getPath().startsWith(folder.getPath()));
        assertTrue(removeItem(again.get()).isVisible());
        // The ShadowActivity clickMenuItem call returns true only when the activity handled the
        // item.
        assertTrue(shadowOf(again.get()).clickMenuItem(R.id.action_delete));
        returnToPoem(again);
        // Removal clears the cropped name and sets the poem's background back to a plain
        // ColorDrawable. Both conditions are polled together because they settle asynchronously.
        waitFor(() -> stored("cropped_bg_image_file_name") == null && poem().binding.promptContainer.getBackground() instanceof ColorDrawable);
        assertNull(stored("original_bg_image_file_name"));
    }

    @Test
    public void aDeniedMediaPermissionIsAskedForAgainAndThenThePickedImageIsUsed() {
        // The rationale flag is set while the permission is still not granted, so the first
        // gallery read throws and the app has to ask again.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        ActivityController<PelbeRenImagePreviewActivity> crop = openCropScreen();
        pick(crop.get(), GALLERY_IMAGE);
        // The dialog appears asynchronously after the failed read, so the latest dialog is polled
        // rather than read at once.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("We can't use the image you selected without permission to read media images.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // Pressing the positive button makes the crop screen request the permission, and idling
        // the looper lets that request be recorded.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.PermissionsRequest request = shadowOf(crop.get()).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, request.requestedPermissions);
        // The picked image is not copied while the permission is still missing.
        assertFalse(crop.get().getInputUri().getPath().contains("poem_background_picks"));
        // The grant is applied before the result is delivered, because the gallery supplier checks
        // the application's real permission state and does not look at the result array.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        crop.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        waitFor(() -> crop.get().getInputUri().getPath().contains("poem_background_picks"));
    }

    /** The gallery (the media store) as the app asks it for a picture's type. */
    public static class Gallery extends ContentProvider {
        @Override
        public String getType(Uri uri) {
            // Every URI under this authority is reported as a PNG, which matches the bytes the
            // supplier serves.
            return "image/png";
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded. It holds no state to set up.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Queries get no cursor. The image bytes come from the stream supplier registered on
            // the content resolver, not from this provider.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    // ---- as a user would ----

    /** The style sheet's background image item: the crop screen the poem starts. */
    private ActivityController<PelbeRenImagePreviewActivity> openCropScreen() {
        // The style sheet entry keyed by the cropped file name column is the background image
        // item. Clicking it makes MainActivity start the crop screen for a result.
        styleSheet(poem()).findPreference("currentCanvasCroppedBgImageFileName").performClick();
        // The result request is only peeked while polling and is consumed on the next line, so the
        // wait does not use it up.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        cropRequest = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Fails fast if the poem started some other screen.
        assertEquals(PelbeRenImagePreviewActivity.class.getName(), cropRequest.getComponent().getClassName());
        // Builds a new crop activity from the recorded intent and runs it through create, start
        // and resume.
        return Robolectric.buildActivity(PelbeRenImagePreviewActivity.class, cropRequest).setup();
    }

    /** Answers the gallery the crop screen opened with the image. */
    private static void pick(Activity crop, Uri image) {
        // Takes the request the crop screen has pending, checks that it is a GET_CONTENT request,
        // and answers RESULT_OK with the image URI as the intent's data.
        ShadowActivity.IntentForResult gallery = shadowOf(crop).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        shadowOf(crop).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(image));
    }

    /** The crop screen's toolbar item "Remove image". */
    private static MenuItem removeItem(Activity crop) {
        // Idling the looper first lets any pending menu creation or invalidation run, so the
        // item's visibility is current.
        ShadowLooper.idleMainLooper();
        return ((Toolbar) crop.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_delete);
    }

    /** The crop screen's result goes back to the poem. */
    private void returnToPoem(ActivityController<PelbeRenImagePreviewActivity> crop) {
        // Finishing signals that the crop screen has set its result, so its code and intent can be
        // read next.
        waitFor(() -> crop.get().isFinishing());
        // The crop screen's result code and intent reach MainActivity as the answer to
        // cropRequest. Idling afterwards lets the poem apply the result.
        shadowOf(activity).receiveResult(cropRequest, shadowOf(crop.get()).getResultCode(), shadowOf(crop.get()).getResultIntent());
        ShadowLooper.idleMainLooper();
    }

    // ---- reading the screen and the database ----

    private PoemFragment poem() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Returns null during navigation or before the fragment's view exists, which is what
        // waitFor polls on.
        return current instanceof PoemFragment && current.getView() != null ? (PoemFragment) current : null;
    }

    private View rowOf(String title) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment current = host.getChildFragmentManager().getPrimaryNavigationFragment();
        if (!(current instanceof GarraNorFragment) || current.getView() == null) {
            return null;
        }
        // Only the rows currently attached to the RecyclerView are checked, so a row that is not
        // bound is not found and null is returned.
        RecyclerView list = ((GarraNorFragment) current).getRecyclerView();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(((TextView) list.getChildAt(i).findViewById(R.id.poem_row_title)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The poem's column. */
    private static String stored(String column) {
        // Only the title is bound as an argument. The column name is pasted into the SQL, so
        // callers pass fixed column names.
        return AppTestSupport.stored("SELECT " + column + " FROM canvas WHERE title = ?", "Sea");
    }

}
