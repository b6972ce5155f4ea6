package app.pelberen

import android.net.Uri
import android.os.Build
import com.melnetec.poetrymagnets.view.pelberen.PelbeRenImagePreviewActivity
import androidx.core.net.toFile
import app.data.PelbeRenImageUtil
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun CropOutputLauncher(activity: PelbeRenImagePreviewActivity, uri: Uri) = withContext(Dispatchers.IO) {
    try {
        val pelbeRenImageUtil = activity.pelbeRenImageUtil
        // The cache directory is prepared before the working file is resolved and the output is
        // saved into it.
        withContext(Dispatchers.IO) { prepareCacheDirectory(pelbeRenImageUtil) }
        val workingUri =
            Uri.fromFile(pelbeRenImageUtil.fileFor(uri, pelbeRenImageUtil.workingDirectory))
        val outputUri =
            withContext(Dispatchers.IO) { saveOutput(workingUri, pelbeRenImageUtil, uri) }
        val setBackgroundImageUri =
            pelbeRenImageUtil.resolveOutputUri(activity.intent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")!!, uri)
        withContext(Dispatchers.Main) {
            restartCropCoroutine(
                activity,
                outputUri,
                setBackgroundImageUri
            )
        }
    } catch (e: Throwable) {
        // Only failures whose message names a storage or media-images permission become permission
        // prompts. The media one applies only on API 33 and up. Anything else is rethrown.
        if (e.message?.contains(
                "READ_EXTERNAL_STORAGE"
            ) == true
        ) {
            withContext(Dispatchers.Main) { showStoragePermissionCoroutine(activity, uri) }
        } else if (e.message?.contains("READ_MEDIA_IMAGES") == true
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        ) {
            withContext(Dispatchers.Main) { showMediaPermissionCoroutine(activity, uri) }
        } else {
            throw e
        }
    }
}

/**
 * The function above as PelbeRenImagePreviewActivity starts it: new CropOutputLauncher(activity,
 * uri, null) is the coroutine body it launches; the completion argument is not used.
 */
class CropOutputLauncher(private val activity: PelbeRenImagePreviewActivity, private val uri: Uri, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CropOutputLauncher(activity, uri)
}

/** The working directory, where the picked images are copied to be cropped. */
fun prepareCacheDirectory(pelbeRenImageUtil: PelbeRenImageUtil) {
    File(pelbeRenImageUtil.workingDirectory).mkdirs()
}

/**
 * Copies the picked image into the working file and returns that. Reading another app's image
 * without the media permission throws a SecurityException naming the permission.
 */
fun saveOutput(workingUri: Uri, pelbeRenImageUtil: PelbeRenImageUtil, uri: Uri): Uri {
    val input = pelbeRenImageUtil.context.contentResolver.openInputStream(uri) ?: error("Cannot open $uri")
    input.use { workingUri.toFile().outputStream().use { output -> input.copyTo(output) } }
    return workingUri
}

// The Java coroutine classes as this file calls them, run in the caller's coroutine.
@Suppress("UNCHECKED_CAST")
suspend fun restartCropCoroutine(activity: PelbeRenImagePreviewActivity, inputUri: Uri, outputUri: Uri) =
    coroutineScope { (RestartCropCoroutine(activity, inputUri, outputUri, null) as suspend CoroutineScope.() -> Unit)(this) }

@Suppress("UNCHECKED_CAST")
suspend fun showStoragePermissionCoroutine(activity: PelbeRenImagePreviewActivity, uri: Uri) =
    coroutineScope { (ShowStoragePermissionCoroutine(activity, uri, null) as suspend CoroutineScope.() -> Unit)(this) }

@Suppress("UNCHECKED_CAST")
suspend fun showMediaPermissionCoroutine(activity: PelbeRenImagePreviewActivity, uri: Uri) =
    coroutineScope { (ShowMediaPermissionCoroutine(activity, uri, null) as suspend CoroutineScope.() -> Unit)(this) }
