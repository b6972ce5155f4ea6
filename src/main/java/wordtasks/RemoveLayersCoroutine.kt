package wordtasks

import app.poem.deleteWordsFromLists
import android.app.Application
import app.magnets.AppPrefs
import com.melnetec.poetrymagnets.data.entity.Word
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Takes custom words out of the word lists they were added to (undo of adding them). As the Java
 * code starts it: new RemoveLayersCoroutine(words, null, 3); the completion and index are the
 * decompiled constructor's and are not used.
 */
class RemoveLayersCoroutine(
    private val words: List<Word>,
    completion: Continuation<*>?,
    index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { deleteWordsFromLists(AppPrefs.appContext.applicationContext as Application, words) }
    }
}
