package app.wordlist

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import app.magnet.sync.SettingsRepository
import app.magnet.sync.updateMagnetCount
import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import com.melnetec.poetrymagnets.data.entity.Word

/**
 * Base of the view models of the screens that act on word lists (WordListFragment.getViewModel):
 * they reach the lists through the app's one word-list repository.
 */
open class WordListViewModel(application: Application, state: SavedStateHandle) : AndroidViewModel(application) {

    @JvmField
    val repository: SettingsRepository = SettingsRepository.FACTORY.getRepository(application)

    /**
     * Stores [words] as they are (their is_deleted flags) and moves the list's word count by one
     * for each live word and back by one for each deleted one: deleting words stores copies marked
     * deleted, undoing stores the same words live again.
     */
    suspend fun updateMagnetCount(list: CategoryInfo, words: List<Word>) {
        val diff = words.count { !it.isDeleted } - words.count { it.isDeleted }
        repository.updateMagnetCount(diff, list, ArrayList(words))
    }
}
