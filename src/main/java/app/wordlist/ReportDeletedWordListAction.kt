package app.wordlist

import analytics.Analytics
import android.os.Bundle
import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import app.magnet.sync.SettingsRepository

/**
 * Suspend body that hands [wordList] to the shared repository, if one exists, and then
 * logs an analytics event for lists that were created by the app.
 */
class ReportDeletedWordListAction(
    private val wordList: CategoryInfo,
) {

    suspend fun invoke() {
        // The analytics event below is logged even when no repository exists.
        SettingsRepository.instance?.updateSetting(wordList)
        if (wordList.wasCreatedByApp) {
            // A null key is sent as an empty string.
            Analytics.firebaseAnalytics().logEvent(
                "word_list_created_by_app_deleted",
                Bundle().apply { putString("key", wordList.key ?: "") }
            )
        }
    }
}
