package app.pelberen

import android.net.Uri
import com.melnetec.poetrymagnets.view.pelberen.PelbeRenImagePreviewActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Files under the working directory are copied into getDirectory() under the same name. Other
 * files are used where they are. Saving the crop then runs on the main thread.
 */
suspend fun ImageResolveLauncher(activity: PelbeRenImagePreviewActivity, fallbackUri: Uri) = withContext(Dispatchers.IO) {
    val pelbeRenImageUtil = activity.pelbeRenImageUtil
    // Throws if the activity has no input URI.
    val inputUri = activity.inputUri!!
    val path = inputUri.path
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
