package app.pelberen

import android.graphics.Bitmap
import android.net.Uri
import app.data.PelbeRenImageUtil
import app.util.saveBitmapToFile
import java.io.File

/**
 * A 1×1 ARGB_8888 bitmap is written only when no placeholder file exists. An existing file is
 * reused unchanged.
 */
suspend fun PlaceholderUriCreator(pelbeRenImageUtil: PelbeRenImageUtil): Uri? {
    val placeholderFile = File(pelbeRenImageUtil.placeholderPath)
    if (!placeholderFile.exists()) {
        val bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        saveBitmapToFile(bitmap, placeholderFile)
    }
    return Uri.fromFile(placeholderFile)
}
