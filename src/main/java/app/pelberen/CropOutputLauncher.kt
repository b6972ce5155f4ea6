package app.pelberen

import android.net.Uri
import android.os.Build
import com.melnetec.poetrymagnets.view.pelberen.PelbeRenImagePreviewActivity
import kotlinx.coroutines.Dispatchers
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
