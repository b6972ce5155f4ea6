/*
 * Turns the activity's input URI into a file on the IO dispatcher. When the file lies in the
 * working directory, it is first copied into the directory from getDirectory(). Then it switches
 * to the main thread and hands that file and the fallback URI to saveCroppedImageCoroutine.
 */
package app.pelberen

import android.net.Uri
import com.melnetec.poetrymagnets.view.pelberen.PelbeRenImagePreviewActivity
import androidx.core.net.toFile
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun ImageResolveLauncher(activity: PelbeRenImagePreviewActivity, fallbackUri: Uri) = withContext(Dispatchers.IO) {
    val pelbeRenImageUtil = activity.pelbeRenImageUtil
    // Throws if the activity has no input URI. uriToFile also needs a file: scheme URI, since
    // toFile rejects any other.
    val inputUri = activity.inputUri!!
    val path = inputUri.path
    // This is a substring test: a path such as <workingDirectory>/a.jpg is copied to
    // <getDirectory()>/a.jpg, replacing any file of that name there.
    var file = if (path != null && path.contains(pelbeRenImageUtil.workingDirectory)) {
        val inputFile = inputUri.uriToFile()
        val targetFile = File(pelbeRenImageUtil.getDirectory() + "/" + inputFile.name)
        withContext(Dispatchers.IO) { copyInputFile(targetFile, inputFile) }
    } else {
        inputUri.uriToFile()
    }

    withContext(Dispatchers.Main) {
        saveCroppedImageCoroutine(file, fallbackUri, activity)
    }
}

fun Uri.uriToFile(): File = toFile()

/** Keeps the picked image: copies its working copy into the backgrounds folder. */
fun copyInputFile(targetFile: File, inputFile: File): File = inputFile.copyTo(targetFile, overwrite = true)

/** The Java class SaveCroppedImageCoroutine as this file calls it, run in the caller's coroutine. */
@Suppress("UNCHECKED_CAST")
suspend fun saveCroppedImageCoroutine(file: File, croppedUri: Uri, activity: PelbeRenImagePreviewActivity) =
    coroutineScope { (SaveCroppedImageCoroutine(file, croppedUri, activity, null) as suspend CoroutineScope.() -> Unit)(this) }
