/*
 * Handles one layout callback and then detaches itself, so it acts only on the first layout after
 * it is added. Mode 0 sets the crop view's bottom margin from the given view's height, which is
 * known only once layout has happened. Any other mode loads the poem toolbar screenshot from
 * getDirectory() into the given view, which must then be an ImageView.
 */
package app.pelberen

import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.melnetec.poetrymagnets.view.pelberen.PelbeRenImagePreviewActivity
import com.bumptech.glide.Glide
import java.io.File

class PoemLayoutChangeListener(private val activity: PelbeRenImagePreviewActivity, private val view: View, private val mode: Int) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        when (mode) {
            0 -> {
                // Detaching first keeps any layout pass caused by the new layout params from
                // running this branch again.
                v!!.removeOnLayoutChangeListener(this)
                val uCropView = activity.cropView
                val params = uCropView.layoutParams as FrameLayout.LayoutParams
                // Bottom margin leaves room for the given view plus a small gap.
                params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, view.height + com.bumptech.glide.c_2.o(8))
                uCropView.layoutParams = params
            }
            else -> {
                v!!.removeOnLayoutChangeListener(this)
                // Cross-fades over 22 ms and bypasses the disk cache, since the file is rewritten at the same path.
                Glide.with(activity).load(Uri.fromFile(File(activity.pelbeRenImageUtil.getDirectory() + "/poem_toolbar_screenshot.png"))).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true).priority(com.bumptech.glide.Priority.IMMEDIATE).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(22)).into(view as ImageView)
            }
        }
    }
}
