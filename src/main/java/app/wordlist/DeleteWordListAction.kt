package app.wordlist

import app.magnet.model.CategoryInfo
import app.magnet.sync.SettingsRepository

/**
 * Suspend body that stores [wordList] through the list DAO of the shared repository,
 * if a repository instance exists.
 */
class DeleteWordListAction(
    private val wordList: CategoryInfo,
) {

    suspend fun invoke() {
        // When no shared repository exists, nothing is stored and no error is raised.
        val repository = SettingsRepository.instance
        if (repository != null) {
            repository.listDao.upsert(wordList)
        }
    }
}
