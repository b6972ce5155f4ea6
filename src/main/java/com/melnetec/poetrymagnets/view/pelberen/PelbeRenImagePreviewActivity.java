/*
 * Turns the uCrop crop screen into a preview-and-crop step for a background image. onCreate adds a
 * bottom bar with two buttons, and when the input image is already the util's own output it opens
 * the gallery picker straight away. A picked image comes back through a PelbeRenCallback, is
 * checked by isSupportedFormat and is then handed to CropOutputLauncher. cropAndSaveImage writes
 * the cropped result as PNG or JPEG. pendingUri and pendingStoragePermission carry a picked image
 * and a storage permission request across the permission dialogs and the return from app settings.
 */
package com.melnetec.poetrymagnets.view.pelberen;

import app.data.PelbeRenImageUtil;

import util.DialogButtonHelper;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Y_2;
import androidx.lifecycle.g0_2;

import callback.CropResultCallback;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.material.button.MaterialButton;
import com.yalantis.ucrop.R;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.UCropView;

import kotlin.collections.CollectionsKt;
import collections.ListOps;

import h.h_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import app.pelberen.PermissionRetryListener;
import app.pelberen.PelbeRenCallback;
import app.pelberen.PelbeRenDialogClickListener;
import app.pelberen.CropOutputLauncher;
import app.pelberen.PoemLayoutChangeListener;
import app.pelberen.PreviewActionHandler;

import analytics.Analytics;

import kotlin.text.StringsKt;

import strings.Concat;

import res.ResourceUtils;

import checks.NullChecks;

import dialogs.DialogBuilder;

public final class PelbeRenImagePreviewActivity extends UCropActivity {
    /**
     * Zero serves here as the Toast duration (Toast.LENGTH_SHORT), as a handler selector for the
     * callback classes, and as a system bar flag value.
     */
    public static final int DEFAULT_FLAGS = 0;

    public PelbeRenImageUtil pelbeRenImageUtil;
    public int retryCount;
    /**
     * Picked image held while a read permission is unresolved; handleImagePermission passes it to
     * onImagePicked once the permission is granted and then clears it.
     */
    public Uri pendingUri;
    /**
     * Read and cleared in onResume, which then requests READ_EXTERNAL_STORAGE; clearing it first
     * keeps later resumes from asking again.
     */
    public boolean pendingStoragePermission;
    /**
     * The view fields stay null until onCreate looks them up; each accessor path throws an
     * uninitialized error if one is still null.
     */
    public Toolbar toolbar;
    public RelativeLayout cropRoot;
    public UCropView cropView;
    public FrameLayout cropViewContainer;
    public Integer cachedValue;
    public Integer cachedIndex;
    /**
     * Each launcher is final and set once in the constructor, so every later launch goes through
     * the same registered callback.
     */
    public final ActivityResultLauncher pickImageLauncher;
    public final ActivityResultLauncher galleryLauncher;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher settingsLauncher;

    /**
     * Launchers are registered in the constructor because registerForActivityResult must run
     * before the activity is started. Each PelbeRenCallback gets a distinct action number (1
     * to 4) so one callback class can tell the results apart. The permission and settings
     * launchers share a contract and differ only in that number.
     */
    public PelbeRenImagePreviewActivity() {
        final int pickImageAction = 1;
        ActivityResultLauncher<String> imageLauncher = registerForActivityResult(
            new Y_2(pickImageAction),
            new PelbeRenCallback(this, pickImageAction)
        );
        NullChecks.checkNotNullExpression("registerForActivityResult(...)", imageLauncher);
        pickImageLauncher = imageLauncher;

        final int galleryAction = 2;
        ActivityResultLauncher<Intent> galleryIntentLauncher = registerForActivityResult(
            new Y_2(4),
            new PelbeRenCallback(this, galleryAction)
        );
        NullChecks.checkNotNullExpression("registerForActivityResult(...)", galleryIntentLauncher);
        galleryLauncher = galleryIntentLauncher;

        final int permissionAction = 3;
        ActivityResultLauncher<String> permissionRequestLauncher = registerForActivityResult(
            new Y_2(3),
            new PelbeRenCallback(this, permissionAction)
        );
        NullChecks.checkNotNullExpression("registerForActivityResult(...)", permissionRequestLauncher);
        permissionLauncher = permissionRequestLauncher;

        final int settingsAction = 4;
        ActivityResultLauncher<String> settingsPermissionLauncher = registerForActivityResult(
            new Y_2(3),
            new PelbeRenCallback(this, settingsAction)
        );
        NullChecks.checkNotNullExpression("registerForActivityResult(...)", settingsPermissionLauncher);
        settingsLauncher = settingsPermissionLauncher;
    }

    /**
     * Replaces uCrop's save step. A WebP input is rejected and the loading state is undone, so the
     * button becomes usable again. Otherwise the format follows the extension, case-insensitively:
     * "PNG" gives PNG, while "jpg", "jpeg" or any other extension gives JPEG.
     */
    @Override
    public final void cropAndSaveImage() {
        PelbeRenImageUtil pelbeRenImageUtil = this.pelbeRenImageUtil;
        if (pelbeRenImageUtil == null) {
            NullChecks.throwUninitialized("pelbeRenImageUtil");
            throw null;
        }
        final String extension = pelbeRenImageUtil.getFileExtension(getInputUri());
        // isSupportedFormat shows its own toast when it rejects the image, so this branch only
        // needs to reset the loading state.
        if (!isSupportedFormat(getInputUri())) {
            setLoading(false);
            return;
        }
        final Bitmap.CompressFormat compressFormat;
        final String lowerCase = extension.toLowerCase(Locale.ROOT);
        NullChecks.checkNotNullExpression("toLowerCase(...)", lowerCase);
        if (lowerCase.equals("png")) {
            compressFormat = Bitmap.CompressFormat.PNG;
        } else {
            compressFormat = Bitmap.CompressFormat.JPEG;
        }
        UCropView uCropView = this.cropView;
        if (uCropView == null) {
            NullChecks.throwUninitialized("uCropView");
            throw null;
        }
        // Quality comes from uCrop's compression extra and defaults to 90 when the caller did not
        // set it. The outcome is reported to CropResultCallback under code 23.
        uCropView.getCropImageView().cropAndSaveImage(compressFormat, getIntent().getIntExtra("com.yalantis.ucrop.CompressionQuality", 90), new CropResultCallback(23, this));
    }

    /**
     * Finishes without calling setResult here, so the caller gets whatever result was already set,
     * if any.
     */
    public final void onNoImagePicked() {
        Analytics.getInstance().logEvent("bgi_exit_because_no_image_picked", null);
        Toast.makeText(getApplicationContext(), "No new background image chosen", DEFAULT_FLAGS).show();
        finish();
    }

    // True when the input image lies under the util's own output path.
    public final boolean isOutputImage() {
        PelbeRenImageUtil pelbeRenImageUtil = this.pelbeRenImageUtil;
        if (pelbeRenImageUtil == null) {
            NullChecks.throwUninitialized("pelbeRenImageUtil");
            throw null;
        }
        Uri inputUri = getInputUri();
        if (inputUri == null) {
            return false;
        }
        String path = inputUri.getPath();
        return path != null && StringsKt.startsWith(path, (String) pelbeRenImageUtil.outputPath, false);
    }

    /**
     * Parses a comma-separated float list from the intent into a Matrix, or returns null when the
     * extra is absent. For example, "1,0,0,0,1,0,0,0,1" gives the identity matrix. A non-numeric
     * piece makes Float.parseFloat throw, and Matrix.setValues needs at least nine values.
     */
    public final Matrix getInitialImageMatrix() {
        float[] matrixValues;
        String stringExtra = getIntent().getStringExtra("initialImageMatrixValues");
        Matrix matrix = null;
        if (stringExtra != null) {
            Iterable initialMatrixValues = StringsKt.split(stringExtra, new String[]{","}, false, 0);
            // Pre-sizes the list to the number of split pieces; 10 is used only if the size can't
            // be read.
            ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(initialMatrixValues, 10));
            Iterator iterator = initialMatrixValues.iterator();
            while (iterator.hasNext()) {
                values.add(Float.valueOf(Float.parseFloat((String) iterator.next())));
            }
            matrixValues = ListOps.toFloatArray(values);
        } else {
            matrixValues = null;
        }
        if (matrixValues != null) {
            matrix = new Matrix();
            matrix.setValues(matrixValues);
        }
        return matrix;
    }

    /**
     * Null when the caller passed no uCrop input URI; isOutputImage treats that as not being the
     * output image.
     */
    public final Uri getInputUri() {
        return (Uri) getIntent().getParcelableExtra("com.yalantis.ucrop.InputUri");
    }

    /**
     * A null URI means the picker returned nothing. The activity closes only when the current
     * image is the util's output, which has nothing to crop; otherwise the user stays on the
     * current image. A non-null WebP image is dropped after its toast.
     */
    public final void onImagePicked(Uri imageUri) {
        if (imageUri != null) {
            if (!isSupportedFormat(imageUri)) {
                return;
            }
            // launchWhenStarted defers CropOutputLauncher until the lifecycle is at least started,
            // so a result delivered while stopped still runs once the screen is visible.
            g0_2.e(this).launchWhenStarted(new CropOutputLauncher(this, imageUri, null));
        } else if (isOutputImage()) {
            onNoImagePicked();
        }
    }

    /**
     * From API 33 the picker launcher takes a MIME type. Older versions send an ACTION_PICK intent
     * instead. Their results arrive at PelbeRenCallback as actions 1 and 2.
     */
    public final void pickFromGallery() {
        Analytics.getInstance().logEvent("bgi_pick_from_gallery_start", null);
        if (Build.VERSION.SDK_INT >= 33) {
            this.pickImageLauncher.launch("image/*");
        } else {
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("image/*");
            this.galleryLauncher.launch(intent);
        }
    }

    /**
     * checkSelfPermission returns 0 (PERMISSION_GRANTED) when access is already granted, and the
     * held image is processed at once. If pendingUri is null, this goes through onImagePicked's
     * null branch. Otherwise one of two non-cancelable dialogs is shown, and the user must pick a
     * button.
     */
    public final void handleImagePermission(final String permission, final String permissionPurpose, final ActivityResultLauncher<String> launcher) {
        int type = ActivityCompat.checkSelfPermission(this, permission);
        if (type == 0) {
            Analytics.getInstance().logEvent("bgi_permission_setting_changed", null);
            onImagePicked(this.pendingUri);
            this.pendingUri = null;
            return;
        }
        // shouldShowRequestPermissionRationale is true after an earlier denial that can still be
        // retried. The positive button then asks again through the given launcher.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            Analytics.getInstance().logEvent("bgi_permission_requested", null);
            DialogBuilder builder = new DialogBuilder(this);
            h_2 params = (h_2) builder.params;
            params.title = "Permission required";
            params.message = Concat.concat("We can't use the image you selected without permission to ", permissionPurpose, ".");
            builder.setPositiveButton("Continue & grant permission", new PermissionRetryListener(launcher, permission));
            // Dialog listener codes 0 to 4 are distinct across both dialogs, so one listener class
            // can tell every button apart.
            builder.setNegativeButton(2131951688, new PelbeRenDialogClickListener(this, 3));
            PelbeRenDialogClickListener chooseAnotherListener = new PelbeRenDialogClickListener(this, 4);
            params.neutralButtonText = "Choose another image";
            params.neutralButtonListener = chooseAnotherListener;
            params.cancelable = false;
            builder.create().show();
        } else {
            Analytics.getInstance().logEvent("bgi_permission_setting_change_required", null);
            DialogBuilder settingsBuilder = new DialogBuilder(this);
            h_2 params = (h_2) settingsBuilder.params;
            params.title = "Change permission settings";
            params.message = Concat.concat("We can't use the image you selected without permission to ", permissionPurpose, ".\n\nPlease visit the Android app settings and grant this permission.");
            settingsBuilder.setPositiveButton("Change permission settings", new PelbeRenDialogClickListener(this, 0));
            settingsBuilder.setNegativeButton(2131951688, new PelbeRenDialogClickListener(this, 1));
            PelbeRenDialogClickListener chooseAnotherListener = new PelbeRenDialogClickListener(this, 2);
            params.neutralButtonText = "Choose another image";
            params.neutralButtonListener = chooseAnotherListener;
            params.cancelable = false;
            settingsBuilder.create().show();
        }
    }

    /**
     * Shows the progress bar and locks the action button while a crop is running. Visibility 0 is
     * VISIBLE and 8 is GONE. The button found here is the same view id that onCreate wires to
     * handler 1.
     */
    public final void setLoading(boolean loading) {
        FrameLayout frameLayout = this.cropViewContainer;
        if (frameLayout == null) {
            NullChecks.throwUninitialized("uCropViewContainer");
            throw null;
        }
        MaterialButton materialButton = (MaterialButton) frameLayout.findViewById(2131296502);
        FrameLayout frameLayout2 = this.cropViewContainer;
        if (frameLayout2 == null) {
            NullChecks.throwUninitialized("uCropViewContainer");
            throw null;
        }
        ProgressBar progressBar = (ProgressBar) frameLayout2.findViewById(2131296503);
        NullChecks.checkNotNull(progressBar);
        progressBar.setVisibility(loading ? 0 : 8);
        materialButton.setClickable(!loading);
        // Text and icon are transparent while loading, white otherwise.
        int color = 0;
        if (!loading) {
            color = -1;
        }
        materialButton.setTextColor(color);
        materialButton.setIconTint(ColorStateList.valueOf(color));
    }

    /**
     * Only the "webp" extension is rejected, case-insensitively; every other extension passes. The
     * toast is shown here, so callers just return on false.
     */
    public final boolean isSupportedFormat(Uri imageUri) {
        PelbeRenImageUtil pelbeRenImageUtil = this.pelbeRenImageUtil;
        if (pelbeRenImageUtil == null) {
            NullChecks.throwUninitialized("pelbeRenImageUtil");
            throw null;
        }
        final String lowerCase = pelbeRenImageUtil.getFileExtension(imageUri).toLowerCase(Locale.ROOT);
        NullChecks.checkNotNullExpression("toLowerCase(...)", lowerCase);
        if (!lowerCase.equals("webp")) {
            return true;
        }
        Toast.makeText(this, "Please choose a PNG or JPEG file. WebP format is not supported yet.", DEFAULT_FLAGS).show();
        return false;
    }

    /**
     * The event is logged before super, which finishes the activity.
     */
    @Override
    public final void onBackPressed() {
        Analytics.getInstance().logEvent("bgi_cancel", null);
        super.onBackPressed();
    }

    /**
     * The uCrop views are looked up only after super.onCreate has set up the parent's layout. Each
     * required view that is missing ends in an uninitialized error through the nested else
     * branches.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View viewById = findViewById(R.id.image_view_logo);
        NullChecks.checkNotNullExpression("findViewById(...)", viewById);
        // Hides uCrop's logo; 8 is View.GONE.
        viewById.setVisibility(8);
        this.pelbeRenImageUtil = new PelbeRenImageUtil(this);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.cropRoot = (RelativeLayout) findViewById(R.id.ucrop_photobox);
        this.cropView = (UCropView) findViewById(R.id.ucrop);
        this.cropViewContainer = (FrameLayout) findViewById(R.id.ucrop_frame);
        RelativeLayout relativeLayout = this.cropRoot;
        if (relativeLayout != null) {
            // -16777216 is ARGB 0xFF000000, opaque black; the same value is used for the system
            // bars below.
            relativeLayout.setBackgroundColor(-16777216);
            Toolbar toolbar = this.toolbar;
            if (toolbar != null) {
                Drawable homeAsUpIndicator = null;
                TypedValue typedValue = new TypedValue();
                // Resolves the theme's up-arrow drawable. mutate() keeps the tint from changing
                // other users of that drawable. The tint color comes from uCrop's toolbar widget
                // extra, or from uCrop's default color. If the drawable can't be loaded, the
                // navigation icon is set to null.
                getTheme().resolveAttribute(android.R.attr.homeAsUpIndicator, typedValue, true);
                Drawable drawable = I1_2.j(this, typedValue.resourceId);
                if (drawable != null) {
                    Intent intent = getIntent();
                    int colorRes = R.color.ucrop_color_toolbar_widget;
                    int color = intent.getIntExtra("com.yalantis.ucrop.UcropToolbarWidgetColor", ResourceUtils.getColor(this, colorRes));
                    homeAsUpIndicator = com.bumptech.glide.c_2.M(drawable.mutate());
                    homeAsUpIndicator.setTint(color);
                }
                toolbar.setNavigationIcon(homeAsUpIndicator);
                LayoutInflater from = LayoutInflater.from(this);
                FrameLayout frameLayout = this.cropViewContainer;
                if (frameLayout != null) {
                    // Inflated with attachToRoot false so its layout params can be set before
                    // addView. -1 is MATCH_PARENT width, -2 is WRAP_CONTENT height, and gravity 80
                    // is Gravity.BOTTOM, pinning the bar to the bottom of the crop frame.
                    final View inflate = from.inflate(2131493057, frameLayout, false);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                    layoutParams.gravity = 80;
                    inflate.setLayoutParams(layoutParams);
                    MaterialButton materialButton = (MaterialButton) inflate.findViewById(2131296429);
                    if (materialButton != null) {
                        // The two buttons share PreviewActionHandler and differ only in selector 0
                        // or 1.
                        DialogButtonHelper.setClickListener(materialButton, new PreviewActionHandler(this, DEFAULT_FLAGS));
                    }
                    MaterialButton materialButton2 = (MaterialButton) inflate.findViewById(2131296502);
                    if (materialButton2 != null) {
                        DialogButtonHelper.setClickListener(materialButton2, new PreviewActionHandler(this, 1));
                    }
                    FrameLayout frameLayout2 = this.cropViewContainer;
                    if (frameLayout2 != null) {
                        frameLayout2.addView(inflate);
                        inflate.addOnLayoutChangeListener(new PoemLayoutChangeListener(this, inflate, DEFAULT_FLAGS));
                        // When the input is the util's own output, there is nothing new to crop,
                        // so the gallery opens at once.
                        if (isOutputImage()) {
                            pickFromGallery();
                        }
                        RelativeLayout relativeLayout2 = this.cropRoot;
                        if (relativeLayout2 != null) {
                            // Selector 0 picks the window-insets role of PelbeRenCallback, next to
                            // action numbers 1 to 5 used elsewhere.
                            ViewCompat.setOnApplyWindowInsetsListener(relativeLayout2, new PelbeRenCallback(this, DEFAULT_FLAGS));
                            Window window = getWindow();
                            NullChecks.checkNotNullExpression("getWindow(...)", window);
                            DialogButtonHelper.applySystemBarStyle(window, DEFAULT_FLAGS, false, -16777216, false);
                            return;
                        } else {
                            NullChecks.throwUninitialized("uCropRoot");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("uCropViewContainer");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("uCropViewContainer");
                    throw null;
                }
            } else {
                NullChecks.throwUninitialized("toolbar");
                throw null;
            }
        } else {
            NullChecks.throwUninitialized("uCropRoot");
            throw null;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        NullChecks.checkNotNullParameter("menu", menu);
        // Returning true makes the inflated menu visible.
        getMenuInflater().inflate(2131623939, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        boolean onOptionsItemSelected;
        NullChecks.checkNotNullParameter("item", item);
        // The remove item finishes with RESULT_OK (-1) and a hasRemovedBackgroundImage flag
        // instead of a cropped image.
        if (item.getItemId() == 2131296318) {
            Intent intent = new Intent();
            onOptionsItemSelected = true;
            intent.putExtra("hasRemovedBackgroundImage", true);
            setResult(-1, intent);
            finish();
        } else {
            onOptionsItemSelected = super.onOptionsItemSelected(item);
        }
        return onOptionsItemSelected;
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        NullChecks.checkNotNullParameter("menu", menu);
        MenuItem findItem = menu.findItem(2131296318);
        if (findItem != null) {
            // The remove item is shown only for an image that is not the util's output and is
            // still the initialSourceUri the caller passed. For example, once a new image has been
            // picked, the URIs differ and the item is hidden.
            findItem.setVisible(!isOutputImage() && NullChecks.areEqual((Uri) getIntent().getParcelableExtra("initialSourceUri"), getInputUri()));
        }
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reapplied on each resume so the decor behind the crop view stays black.
        getWindow().getDecorView().setBackgroundColor(-16777216);
        if (this.pendingStoragePermission) {
            this.pendingStoragePermission = false;
            // Runs here rather than where the flag is set, so the request is made only once the
            // activity is in the foreground again.
            this.permissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        UCropView uCropView = this.cropView;
        if (uCropView == null) {
            NullChecks.throwUninitialized("uCropView");
            throw null;
        }
        View overlayView = uCropView.getOverlayView();
        NullChecks.checkNotNullExpression("getOverlayView(...)", overlayView);
        // The same padding from c_2.o(60) is applied to all four sides of the overlay. This runs
        // on every start.
        int padding = com.bumptech.glide.c_2.o(60);
        overlayView.setPadding(padding, padding, padding, padding);
        UCropView uCropView2 = this.cropView;
        if (uCropView2 != null) {
            // Overlay changes are reported to PelbeRenCallback under action 5. Each start replaces
            // the listener set on the previous one.
            uCropView2.getOverlayView().setOverlayViewChangeListener(new PelbeRenCallback(this, 5));
        } else {
            NullChecks.throwUninitialized("uCropView");
            throw null;
        }
    }
}
