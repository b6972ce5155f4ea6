package app.ui

import com.melnetec.poetrymagnets.data.entity.Word
import com.melnetec.poetrymagnets.view.importwords.ImportWordsFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The import of the words parsed from the import screen (ImportWordsClickListener), as it starts
 * it: runs runImportWordsFilter (ImportWordsFilterCoroutine.kt) with them.
 */
class ImportPreviewAction(
    private val fragment: ImportWordsFragment,
    private val words: List<Word>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runImportWordsFilter(fragment, words.toMutableList())
}
