package app.poem

import android.graphics.Bitmap
import app.util.BitmapFileWriter
import com.melnetec.poetrymagnets.view.poem.PoemFragment
import java.io.File

/**
 * Writes the given bitmaps to the directory of the poem background image util:
 *  - poem_screenshot.png
 *  - poem_toolbar_screenshot.png
 */
internal class PoemScreenshotSaver(
    private val fragment: PoemFragment,
    private val backgroundBitmap: Bitmap,
    private val toolbarBitmap: Bitmap
) {
    suspend fun save() {
        // The background file is written before the toolbar file, so if the first write throws,
        // the toolbar file is not written.
        BitmapFileWriter.write(backgroundBitmap, File(fragment.pelbeRenImageUtil.dir + "/poem_screenshot.png"))
        BitmapFileWriter.write(toolbarBitmap, File(fragment.pelbeRenImageUtil.dir + "/poem_toolbar_screenshot.png"))
    }
}
