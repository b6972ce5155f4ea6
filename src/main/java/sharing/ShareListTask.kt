package sharing

import androidx.fragment.app.Fragment
import app.magnet.sync.SettingsRepository
import app.ui.getExistingWords
import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import util.ErrorUtils

/**
 * Shares a word list from the word lists screen (row menu "share"): loads the list's live words,
 * then sends them with the list's title. Started as a coroutine body (launchWhenStarted).
 */
class ShareListTask(
    private val fragment: Fragment,
    private val list: CategoryInfo,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val words = SettingsRepository.FACTORY.getRepository(fragment.requireActivity().application).entryDao.getExistingWords(list.id)
        ErrorUtils.shareWordList(fragment, words, list)
    }
}
