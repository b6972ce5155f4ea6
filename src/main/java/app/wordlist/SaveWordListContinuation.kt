package app.wordlist

import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import app.zalsario.dao.insertZalsaRioList
import com.melnetec.poetrymagnets.view.wordlistcommon.WordListFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Suspend body that stores a word list.
 *
 * Kind `0` marks [wordList] as saved, stores it and then shows it on the main thread.
 * Any other kind stores a copy of [wordList] named [listName] and then refreshes the
 * word lists on the main thread.
 */
class SaveWordListContinuation(
    private val kind: Int,
    private val wordList: CategoryInfo,
    private val fragment: WordListFragment<*>,
    private val listName: String,
) : suspend (CoroutineScope) -> Unit {

    /** As WordListFragment starts it: confirm the deletion of [wordList] with [message] (kind 0). */
    constructor(wordList: CategoryInfo, fragment: WordListFragment<*>, message: String, completion: Continuation<*>?) :
        this(0, wordList, fragment, message)

    /** As the rename dialog starts it: store [wordList] under [listName] (kind 1). */
    constructor(wordList: CategoryInfo, listName: String, fragment: WordListFragment<*>, completion: Continuation<*>?) :
        this(1, wordList, fragment, listName)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        when (kind) {
            0 -> {
                // The flag is set before the upsert so that the stored row is marked as saved.
                wordList.isDeleted = false
                fragment.viewModel.repository.listDao.insertZalsaRioList(wordList)
                // Storing runs in the caller's context. Only the UI step switches to the main
                // thread.
                withContext(Dispatchers.Main) {
                    showSavedWordList(wordList, fragment, listName)
                }
            }
            else -> {
                // Only the copy carries listName, and wordList keeps its own name.
                val copied = wordList.copy(title = listName)
                fragment.viewModel.repository.listDao.insertZalsaRioList(copied)
                withContext(Dispatchers.Main) {
                    refreshWordLists(fragment)
                }
            }
        }
    }
}
