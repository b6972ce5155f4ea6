/*
 * Picks which permissions to request through pelbeRenImageUtil on the IO dispatcher. Nothing is
 * requested when both strings are null, only perm when permissionType names the original
 * background file, and permissionType and perm together otherwise.
 */
package app.pelberen

import com.melnetec.poetrymagnets.data.entity.Canvas2
import app.data.PelbeRenImageUtil
import app.magnets.AppPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PermissionRequestLauncher(permissionType: String?, perm: String?,
                                      canvas2: Canvas2?, pelbeRenImageUtil: PelbeRenImageUtil,
                                      canvasOriginalBgImageFile: String?) = withContext(Dispatchers.IO) {
    if (permissionType == null && perm == null) {
        return@withContext
    }

    // The AppPrefs name counts only when a canvas is given; without a canvas the check falls
    // through to canvasOriginalBgImageFile.
    if (canvas2 != null && permissionType == AppPrefs.canvasOriginalBgImageFileName) {
        pelbeRenImageUtil.requestPermissions(arrayOf(perm))
    } else {
        if (permissionType == canvasOriginalBgImageFile) {
            pelbeRenImageUtil.requestPermissions(arrayOf(perm))
        } else {
            pelbeRenImageUtil.requestPermissions(arrayOf(permissionType, perm))
        }
    }
}
