package app.pelberen

import android.graphics.Bitmap
import android.net.Uri
import app.data.PelbeRenImageUtil
import util.saveBitmapToFile
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/**
 * The function above as CropIntentFactory starts it: new PlaceholderUriCreator(util, null) is the
 * block it runs blocking; the completion argument is not used.
 */
class PlaceholderUriCreator(private val pelbeRenImageUtil: PelbeRenImageUtil, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Uri? {
    override suspend fun invoke(scope: CoroutineScope) = PlaceholderUriCreator(pelbeRenImageUtil)
}
