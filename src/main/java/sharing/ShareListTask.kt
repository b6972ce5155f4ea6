package sharing

import androidx.fragment.app.Fragment
import app.magnet.sync.SettingsRepository
import app.zalsario.dao.ZalsaRioQuery
import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import com.melnetec.poetrymagnets.data.entity.Word
import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import sqlite.SqlConnection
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
        val database = SettingsRepository.FACTORY.getRepository(fragment.requireActivity().application).database
        @Suppress("UNCHECKED_CAST")
        val words = performSuspending(database, true, false) { connection ->
            ZalsaRioQuery(0, list.id).h(SqlConnection.of(connection)) as List<Word>
        }.filter { !it.isDeleted }
        ErrorUtils.shareWordList(fragment, words, list)
    }
}
