package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.UCropView;

/**
 * Stand-in for uCrop's crop screen (uCrop is not served here). Builds its views in code under the
 * ids R.id.ucrop_photobox (root), toolbar, ucrop_frame, image_view_logo and ucrop (the crop view),
 * shows the intent's input image under a crop frame of the requested aspect ratio, and
 * cropAndSaveImage() writes the framed part to the intent's output Uri.
 */
public class UCropActivity extends AppCompatActivity {
    private UCropView cropLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent.hasExtra(UCrop.EXTRA_STATUS_BAR_COLOR)) {
            getWindow().setStatusBarColor(intent.getIntExtra(UCrop.EXTRA_STATUS_BAR_COLOR, Color.BLACK));
        }
        int match = ViewGroup.LayoutParams.MATCH_PARENT;
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;

        RelativeLayout photobox = new RelativeLayout(this);
        photobox.setId(R.id.ucrop_photobox);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setId(R.id.toolbar);
        toolbar.setBackgroundColor(intent.getIntExtra(UCrop.EXTRA_TOOLBAR_COLOR, Color.BLACK));
        toolbar.setTitleTextColor(intent.getIntExtra(UCrop.EXTRA_TOOLBAR_WIDGET_COLOR, Color.WHITE));
        RelativeLayout.LayoutParams toolbarParams = new RelativeLayout.LayoutParams(match, wrap);
        toolbarParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        photobox.addView(toolbar, toolbarParams);

        FrameLayout frame = new FrameLayout(this);
        frame.setId(R.id.ucrop_frame);
        ImageView logo = new ImageView(this);
        logo.setId(R.id.image_view_logo);
        frame.addView(logo, new FrameLayout.LayoutParams(wrap, wrap, Gravity.CENTER));
        cropLayout = new UCropView(this, null);
        cropLayout.setId(R.id.ucrop);
        frame.addView(cropLayout, new FrameLayout.LayoutParams(match, match));
        RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(match, match);
        frameParams.addRule(RelativeLayout.BELOW, R.id.toolbar);
        photobox.addView(frame, frameParams);
        setContentView(photobox);

        // With a theme that has no action bar the toolbar becomes it (menus, up button);
        // otherwise its navigation icon simply goes back.
        if (getSupportActionBar() == null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }

        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        if (ratioX > 0 && ratioY > 0) {
            cropLayout.getOverlayView().setTargetAspectRatio(ratioX / ratioY);
        }
        cropLayout.getOverlayView().setShowCropGrid(intent.getBooleanExtra(UCrop.EXTRA_SHOW_CROP_GRID, true));

        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // When the input Uri is absent or fails to load, this screen stays open, where the
        // library's activity returns an error result and finishes.
        if (input != null) {
            try {
                cropLayout.getCropImageView().setImageUri(input, output);
            } catch (Exception e) {
                Log.w("UCropActivity", "Cannot load " + input, e);
                Toast.makeText(this, "Unable to load the image", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up button is handled here, where the library's activity also has a menu item
        // that crops.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Crops to the output Uri as JPEG and returns it to the caller as the result. */
    protected void cropAndSaveImage() {
        int quality = getIntent().getIntExtra(UCrop.EXTRA_COMPRESSION_QUALITY, 90);
        cropLayout.getCropImageView().cropAndSaveImage(Bitmap.CompressFormat.JPEG, quality, new BitmapCropCallback() {
            @Override
            public void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                // Only the cropped Uri goes back here, where the library's result also carries the
                // crop's aspect ratio, offsets and size.
                setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri));
                finish();
            }

            @Override
            public void onCropFailure(Throwable t) {
                // The screen stays open and sets no result here, where the library's activity
                // returns an error result and finishes.
                Log.w("UCropActivity", "Crop failed", t);
                Toast.makeText(UCropActivity.this, "Unable to crop the image", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
