/*
 * Saves a canvas through the MagnetLayout instance, updates app data with its title, then applies
 * its linked list's settings.
 */
package app.poem.canvas

import android.content.Context
import app.data.AppDataHelper
import app.magnet.sync.MagnetLayout
import app.magnet.sync.SettingsRepository
import app.zalsario.dao.findById
import com.melnetec.poetrymagnets.data.entity.Canvas2

internal suspend fun Canvas2.initialSetup(context: Context) {
    MagnetLayout.instance?.saveCanvas(this)
    AppDataHelper(context).update(null, title, null, this)

    // Skipped when there is no list id, no repository instance, or no matching list.
    zalsaRioListId?.let { listId ->
        SettingsRepository.instance?.apply {
            listDao.findById(listId)?.let {
                updateSetting(it)
            }
        }
    }
}
