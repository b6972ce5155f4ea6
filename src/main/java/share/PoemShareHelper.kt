/*
 * Shares the poem canvas with another app, either as a PNG snapshot served through a FileProvider
 * or as plain text rebuilt from magnet positions, by opening the system chooser. share calls
 * buildShareIntent and stores the chosen format under defaultShareFormat only when an intent was
 * built. buildShareIntent picks the image or text path by format. It then passes an event name
 * chosen by the intent type to d5.a_2 and starts the chooser. A failed image share shows an error
 * toast and clears the stored default format.
 */
package share

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.FileProvider
import androidx.core.content.edit
import androidx.core.view.children
import androidx.core.view.drawToBitmap
import com.melnetec.poetrymagnets.R
import com.melnetec.poetrymagnets.activity.MainActivity
import com.melnetec.poetrymagnets.view.poem.PoemFragment
import com.melnetec.poetrymagnets.view.poem.ZalsaRioView
import com.bumptech.glide.c_2
import app.ui.binding.PoemScreenBinding
import kotlinx.coroutines.runBlocking
import app.poem.DraggableZalsaRioView
import app.magnets.AppPrefs
import util.saveBitmapToFile
import sharing.ShareFormat
import java.io.File
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class PoemShareHelper(val fragment: PoemFragment): ShareTarget {
    override fun share(shareFormat: ShareFormat, remember: Boolean) {
        val success = buildShareIntent(shareFormat)
        if (remember && success) {
            AppPrefs.getPrefs().edit { putString("defaultShareFormat", shareFormat.toString()) }
        }
    }

    /**
     * Returns true only when an intent was built and the chooser was started; false can only come
     * from the image path, because the text path always yields an intent.
     */
    fun buildShareIntent(shareFormat: ShareFormat): Boolean {
        val viewBinding = fragment.binding as PoemScreenBinding

        val shareIntent = if (shareFormat == ShareFormat.IMAGE) {
            // When a cropped background image name is stored, the whole prompt container is drawn
            // and then cut from its top-left corner to the width and height of the activity
            // binding's E view.
            val bitmap = if (AppPrefs.getPrefs().getString("currentCanvasCroppedBgImageFileName", null) != null) {
                val originalBitmap = viewBinding.promptContainer.drawToBitmap()
                Bitmap.createBitmap(
                    originalBitmap,
                    0,
                    0,
                    ((fragment.requireActivity() as MainActivity).binding.E as View).width,
                    ((fragment.requireActivity() as MainActivity).binding.E as View).height
                )
            } else {
                // Otherwise the bitmap covers the bounding box of all children plus padding on
                // each side. Example: children spanning x 40..300 and y 100..180 with a pad of 24
                // give a 308 by 128 image.
                val container = viewBinding.promptContainer
                val left = container.children.fold(Float.MAX_VALUE){ a, b -> min(a, b.x) }
                val top = container.children.fold(Float.MAX_VALUE){ a, b -> min(a, b.y) }
                val right = container.children.fold(0F){ a, b -> max(a, b.x + b.width) }
                val bottom = container.children.fold(0F){ a, b -> max(a, b.y + b.height) }
                val padX = c_2.o(20)
                val padY = padX
                // Adding 0.5 before toInt rounds the non-negative span to the nearest pixel
                // instead of truncating it.
                val width: Int = (right - left + 0.5F).toInt() + (padX * 2)
                val height : Int = (bottom - top + 0.5F).toInt() + (padY * 2)
                // A detached RelativeLayout receives copies of the magnets, so the visible canvas
                // is never moved.
                val altContainer = RelativeLayout(container.context)
                val layoutParams = RelativeLayout.LayoutParams(width, height)
                altContainer.layoutParams = layoutParams
                // newDrawable from the constant state gives the copy its own drawable instance;
                // without a constant state the copy has no background.
                altContainer.background = container.background.mutate().constantState?.newDrawable()
                // Copy each magnet into the cropped container, shifted so the poem starts at the padding
                container.children.forEach { zalsaRio ->
                    if (zalsaRio is DraggableZalsaRioView) {
                        // Only draggable magnets are copied, with their word, background, text
                        // colours and rotation, shifted so the bounding box starts at the padding.
                        val params = ZalsaRioView(zalsaRio.context).apply {
                            setWord(zalsaRio.word)
                            background = zalsaRio.background
                            binding.labelText.setTextColor(zalsaRio.binding.labelText.textColors)
                            rotation = zalsaRio.rotation
                            x = zalsaRio.x - left + padX
                            y = zalsaRio.y - top + padY
                        }
                        altContainer.addView(params)
                    }
                }
                // The detached layout never gets a layout pass of its own, so it is measured at
                // the exact crop size and laid out at the origin; drawToBitmap needs a laid-out
                // view.
                altContainer.measure(
                    View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                )
                altContainer.layout(0, 0, altContainer.measuredWidth, altContainer.measuredHeight)
                altContainer.drawToBitmap()
            }
            // Any exception while creating the directory, writing the PNG or resolving the URI
            // gives a null URI, so the image path returns no intent.
            val uri = runBlocking {
                try {
                    File(fragment.requireContext().cacheDir.toString() + "/images").mkdirs()
                    val file =
                        File(fragment.requireContext().cacheDir.toString() + "/images" + "/poem-screenshot-" + System.currentTimeMillis() + ".png")
                    saveBitmapToFile(bitmap, file)
                    // The authority is the package name plus .fileprovider and must match a
                    // declared FileProvider, otherwise getUriForFile throws into the catch.
                    FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().packageName + ".fileprovider", file)
                } catch (e: Exception) {
                    null
                }
            }
            if (uri != null) {
                Intent(Intent.ACTION_SEND).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The read grant lets the receiving app open the content URI; the MIME type
                    // comes from the resolver, or image/png if the resolver has none.
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    putExtra(Intent.EXTRA_STREAM, uri)
                    setDataAndType(
                        uri,
                        fragment.context?.contentResolver?.getType(uri) ?: "image/png"
                    )
                }
            } else {
                null
            }
        } else {
            val title = fragment.canvasViewModel.state.canvas.title
            val container = viewBinding.promptContainer
            val magnets = container.children.filterIsInstance<DraggableZalsaRioView>()
            val firstMagnet = container.children.firstOrNull()
            // Half the first child's height is the tolerance for putting magnets on one line.
            val alignmentMargin = (firstMagnet?.height?: 0) / 2

            val stringBuilder = StringBuilder()
            // Only an exact match such as Poem 12 is left out; any other non-null title goes above
            // the poem, followed by a blank line.
            val nonTitle = Pattern.compile("Poem [0-9]+")

            if (title != null && !nonTitle.matcher(title).matches()) {
                stringBuilder.append(title)
                stringBuilder.append("\n\n")
            }
            // Group magnets into lines whose y positions are closer than half a magnet height
            val lines = hashMapOf<Float, MutableList<DraggableZalsaRioView>>()
            magnets.forEach {
                val key = lines.keys.firstOrNull { line -> abs(line - it.y) < alignmentMargin }
                if (key != null) {
                    lines[key]?.add(it)
                } else {
                    lines[it.y] = mutableListOf(it)
                }
            }
            // Lines are written top to bottom by key and words left to right by x, joined with
            // single spaces; trim drops the final newline.
            val sortedLines = lines.toSortedMap()
            sortedLines.forEach{ entry ->
                val line = entry.value.sortedBy { it.x }
                stringBuilder.append(line.map { it.word }.joinToString(separator = " ", postfix = "\n"))
            }
            val poemText = stringBuilder.toString().trim()
            Intent(Intent.ACTION_SEND).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(Intent.EXTRA_TEXT, poemText)
                type = "text/plain"
            }
        }

        @Suppress("RedundantIf") val success = if (shareIntent != null) {
            true
        } else {
            false
        }

        if (success) {
            // The event name checks for any image type, but the chooser title uses the image
            // string only when the type is exactly image/png.
            if (shareIntent?.type?.startsWith("image") == true) {
                d5.a_2.a().a("share_image_from_app", null)
            } else {
                d5.a_2.a().a("share_text_from_app", null)
            }
            val chooserTitle =
                fragment.getString(if (shareIntent?.type == "image/png") R.string.menu_item_share_image else R.string.menu_item_share_text)
            fragment.startActivity(Intent.createChooser(shareIntent, chooserTitle))
        } else if (shareFormat == ShareFormat.IMAGE) {
            // Only a failed image share reaches this branch, because the text path always builds
            // an intent.
            fragment.makeToastFromResource(R.string.poem_share_error_message).show()
            AppPrefs.getPrefs().edit { putString("defaultShareFormat", null) }
        }
        return success
    }
}
