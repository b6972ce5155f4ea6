/*
 * Shows a poem background image preference, caches a colour palette worked out from its bitmap and
 * styles its row with a fixed grey. setFileName turns a stored file name into a file URI and
 * clears the cached palette. onBitmapLoaded keeps the bitmap and starts filling the cache.
 * callback gives the cached palette, computes one from the bitmap on a thread pool, or gives null
 * when there is no bitmap.
 */
package com.melnetec.poetrymagnets.view.poem

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.datastore.preferences.protobuf.j0_2
import com.melnetec.poetrymagnets.R
import com.bumptech.glide.c_2
import com.google.android.material.imageview.ShapeableImageView
import java.io.File
import palette.ColorPalette
import palette.ColorPaletteBuilder
import palette.ColorPaletteTask
import androidx.preference.PreferenceViewHolder

class PelbeRenImagePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ImagePreference(context, attrs) {

    var bitmap: Bitmap? = null
    var cachedDrawable: ColorPalette? = null
    val defaultColor = Color.parseColor("#6E6E6E")

    override fun onBitmapLoaded(bitmap: Bitmap) {
        this.bitmap = bitmap
        callback { }
    }

    /**
     * The cases are tried in order: a cached palette is returned at once, then a bitmap starts a
     * task that caches its result before calling back, and otherwise the callback gets null.
     */
    fun callback(callback: (ColorPalette?) -> Unit) {
        cachedDrawable?.let {
            callback(it)
        } ?: bitmap?.let {
            // Computed off the main thread
            val builder = ColorPaletteBuilder(it)
            ColorPaletteTask(builder) { palette ->
                cachedDrawable = palette
                callback(palette)
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, builder.bitmap)
        } ?: callback(null)
    }

    fun setFileName(fileName: String?) {
        // Cleared so the previous image's palette is not handed out for the new file.
        cachedDrawable = null
        // A null name gives a null URI. "a.jpg" maps to filesDir/poem_backgrounds/a.jpg.
        imageUri = fileName?.let {
            Uri.fromFile(File("${context.filesDir}/poem_backgrounds/$it"))
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val itemView = holder.itemView
        val imageView = itemView.findViewById<ShapeableImageView>(R.id.preview_image)
        val iconView = itemView.findViewById<ShapeableImageView>(R.id.preview_none)
        // The first bind stores the row's original right padding in a tag. Each rebind then
        // subtracts from that base, so the padding does not shrink further on every bind.
        val basePaddingRight = itemView.getTag(R.id.preview_image) as? Int
            ?: itemView.paddingRight.also { itemView.setTag(R.id.preview_image, it) }

        itemView.setPadding(
            itemView.paddingLeft,
            itemView.paddingTop,
            basePaddingRight - j0_2.x(1.25f),
            itemView.paddingBottom,
        )
        (iconView.layoutParams as LinearLayout.LayoutParams).run {
            width = c_2.o(34)
            iconView.layoutParams = this
        }
        c_2.D(iconView, ColorStateList.valueOf(defaultColor))
        imageView.strokeColor = ColorStateList.valueOf(defaultColor)
    }

    /** Shows the image again after its file name changed. */
    fun refresh() = notifyChanged()

    override fun onGetDefaultValue(a: TypedArray, index: Int): Any? {
        return a.getString(index)
    }

    override fun onSetInitialValue(defaultValue: Any?) {
        // A persisted name wins. The XML default is used only when nothing is stored.
        setFileName(getPersistedString(null) ?: defaultValue as? String)
    }
}
