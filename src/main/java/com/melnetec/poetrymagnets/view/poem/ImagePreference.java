/*
 * Preference whose stored value is an image URI string; it shows a rounded preview loaded with
 * Glide, or a placeholder view when no URI is set. onSetInitialValue resolves imageUri from the
 * persisted string or the XML default, which onGetDefaultValue reads as a string. onBindViewHolder
 * uses imageUri to choose which view is visible and to start the load. A listener built around
 * this preference is attached to the load, and onBitmapLoaded is left empty here for subclasses to
 * override.
 */
package com.melnetec.poetrymagnets.view.poem;

import text.BitmapCallback;

import kotlin.text.StringsKt;

import support.BitmapListener;

import androidx.preference.PreferenceViewHolder;

import com.google.android.material.shape.ShapeAppearanceModel;

import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.util.Preconditions;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.preference.Preference;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.c_2;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Preference that displays an image
 */
public class ImagePreference extends Preference {

    public Uri imageUri;

    public ImagePreference(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // This layout must contain both ShapeableImageView ids looked up in onBindViewHolder,
        // since their results are used without a null check.
        setLayoutResource(2131493035);
    }

    public void onBitmapLoaded(final Bitmap bitmap) {
        // Empty by default; subclasses may override
    }

    @Override
    public void onBindViewHolder(final PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        final View itemView = holder.itemView;
        ShapeableImageView preview = itemView.findViewById(2131296879);
        ShapeableImageView noPreview = itemView.findViewById(2131296801);

        // Set the image rounding
        ShapeAppearanceModel.Builder builder = preview.getShapeAppearanceModel().toBuilder();
        builder.setAllCornerSizes(c_2.o(6));
        preview.setShapeAppearanceModel(builder.build());

        // Show/hide placeholder
        preview.setVisibility((imageUri != null) ? View.VISIBLE : View.GONE);
        noPreview.setVisibility((imageUri != null) ? View.GONE : View.VISIBLE);

        Context context = itemView.getContext();
        // Glide.with needs a non-null context, so the check fails early with Glide's own message.
        Preconditions.checkNotNull(
                context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
        );
        BaseRequestOptions requestBuilder = Glide
                .with(context)
                .load(imageUri);

        ((RequestBuilder) requestBuilder.fitCenter()).addListener(
                new BitmapListener(
                        new BitmapCallback(8, this)))
                .into(preview);
    }

    @Override
    public Object onGetDefaultValue(final TypedArray a, int index) {
        // The XML default is read as a string, which is the form onSetInitialValue expects.
        return a.getString(index);
    }

    @Override
    public void onSetInitialValue(@Nullable Object newAttrValue) {
        Uri uri = null;
        // A persisted string takes precedence; the default is used only when nothing was persisted
        // and it is a String.
        String uriString = getPersistedString(null);
        if (uriString == null) uriString = (newAttrValue instanceof String) ? (String) newAttrValue : null;

        try {
            // Null or blank strings leave the URI unset, e.g. "   " gives null and the placeholder
            // is shown.
            if (uriString != null && !StringsKt.isBlank(uriString)) {
                uri = Uri.parse(uriString);
            }
        } catch (Exception e) {
            // A value that can't be parsed leaves the image unset
        }

        // Assigned even when null, so an earlier image is cleared when no usable value is found.
        imageUri = uri;
    }
}
