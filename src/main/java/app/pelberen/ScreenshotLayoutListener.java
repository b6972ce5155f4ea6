/*
 * Runs once after a layout pass to show the poem screenshot in the crop screen and place an
 * overlay above the crop rect. It loads poem_screenshot.png from the image directory into the
 * given ImageView. It then sizes a new ImageView from the toolbar scaled to the crop rect's width
 * and positions it just above the rect. Finally it records the overlay's generated id in
 * cachedIndex, adds it to the crop view and hands it to a PoemLayoutChangeListener of kind 1.
 */
package app.pelberen;

import android.graphics.RectF;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.datastore.preferences.protobuf.j0_2;

import com.melnetec.poetrymagnets.view.pelberen.PelbeRenImagePreviewActivity;

import app.text.StringConcat;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.data.PelbeRenImageUtil;

import checks.NullChecks;

import java.io.File;

public final class ScreenshotLayoutListener implements View.OnLayoutChangeListener {

    public final PelbeRenImagePreviewActivity activity;
    public final ImageView imageView;
    public final RectF cropRect;

    public ScreenshotLayoutListener(PelbeRenImagePreviewActivity pelbeRenImagePreviewActivity, ImageView imageView, RectF rectF) {
        this.activity = pelbeRenImagePreviewActivity;
        this.imageView = imageView;
        this.cropRect = rectF;
    }

    @Override
    public final void onLayoutChange(View view, int n6, int n7, int n8, int n9, int n10, int n11, int n12, int n13) {
        // Removing itself first keeps the load and the overlay from being repeated on later layout
        // passes.
        view.removeOnLayoutChangeListener(this);
        PelbeRenImagePreviewActivity pelbeRenImagePreviewActivity = this.activity;
        Preconditions.checkNotNull(pelbeRenImagePreviewActivity, "You cannot start a load on a not yet attached View or a Fragment where getActivity() " + "returns null (which usually occurs when getActivity() is called before the Fragment " + "is attached or after the Fragment is destroyed).");
        com.bumptech.glide.RequestManager loader = com.bumptech.glide.Glide.with(pelbeRenImagePreviewActivity);
        PelbeRenImageUtil pelbeRenImageUtil = pelbeRenImagePreviewActivity.pelbeRenImageUtil;
        if (pelbeRenImageUtil != null) {
            Uri uri = Uri.fromFile(new File(StringConcat.concat(new StringBuilder(), (String) pelbeRenImageUtil.directoryPath, "/poem_screenshot.png")));
            NullChecks.checkNotNullExpressionValue("fromFile(...)", uri);
            com.bumptech.glide.RequestBuilder request = loader.load(uri)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).priority(com.bumptech.glide.Priority.IMMEDIATE);
            // The cross-fade lasts 22 milliseconds.
            DrawableTransitionOptions transition = DrawableTransitionOptions.withCrossFade(22);
            com.bumptech.glide.RequestBuilder transitionRequest = request.transition(transition);
            ImageView imageView = this.imageView;
            transitionRequest.into(imageView);
            RectF cropRect = this.cropRect;
            float width = cropRect.width();
            View toolbar = pelbeRenImagePreviewActivity.toolbar;
            if (toolbar == null) {
                NullChecks.throwUninitializedPropertyAccessException("toolbar");
                throw null;
            }
            // The scale is the crop rect's width over the toolbar's width: a 540 px rect with a
            // 1080 px toolbar gives 0.5.
            float f3 = width / toolbar.getWidth();
            View toolbar2 = pelbeRenImagePreviewActivity.toolbar;
            if (toolbar2 == null) {
                NullChecks.throwUninitializedPropertyAccessException("toolbar");
                throw null;
            }
            int n14 = toolbar2.getHeight();
            // toolbar height scaled to the crop rect's width
            int overlayHeight = (int) ((com.bumptech.glide.c_2.o(1) + n14) * f3 + 0.5F);
            View overlay = new ImageView(pelbeRenImagePreviewActivity, null);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(imageView.getWidth(), overlayHeight);
            // Subtracting the overlay's height puts its bottom edge at the rect's top, before the
            // small offset and the scaled bottom inset are added.
            float f4 = cropRect.top - overlayHeight + j0_2.x(0.5F);
            // retryCount holds the bottom inset saved by PelbeRenCallback, scaled by the same
            // factor; an inset of 48 at scale 0.5 moves the overlay down 24.
            overlay.setY(pelbeRenImagePreviewActivity.retryCount * f3 + f4);
            overlay.setX(cropRect.left - j0_2.x(0.5F));
            // generateViewId returns an id that does not clash with the ids built into the app's
            // layouts.
            int viewId = View.generateViewId();
            pelbeRenImagePreviewActivity.cachedIndex = viewId;
            overlay.setId(viewId);
            overlay.setLayoutParams(params);
            ViewGroup group = pelbeRenImagePreviewActivity.cropView;
            if (group != null) {
                group.addView(overlay);
                overlay.addOnLayoutChangeListener(new PoemLayoutChangeListener(pelbeRenImagePreviewActivity, overlay, 1));
                return;
            }
            NullChecks.throwUninitializedPropertyAccessException("uCropView");
            throw null;
        }
        NullChecks.throwUninitializedPropertyAccessException("pelbeRenImageUtil");
        throw null;
    }
}
