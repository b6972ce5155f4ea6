package app.wordlist

import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import app.magnet.sync.SettingsRepository
import app.zalsario.dao.insertZalsaRioList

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
            repository.listDao.insertZalsaRioList(wordList)
        }
    }
}
