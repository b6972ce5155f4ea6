package app.poem

import com.melnetec.poetrymagnets.view.poem.PoemFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.withContext

/** Creates magnets for all [words], then hands them to [AddCustomWordsCoroutine] on the main thread. */
internal class PoemMagnetsBuilder(
    private val fragment: PoemFragment,
    private val words: List<String?>,
    private val selection: Set<String>
) : suspend (CoroutineScope) -> Unit {

    /** As SubmitWordsCoroutine starts it: (fragment, completion, words, selection); the completion is not used. */
    constructor(fragment: PoemFragment, completion: Continuation<*>?, words: List<String?>, selection: Set<String>) : this(fragment, words, selection)

    override suspend fun invoke(scope: CoroutineScope) = build()

    /**
     * A null word counts as length 0, so it gets a random tilt.
     */
    suspend fun build() {
        // Words longer than 15 characters stay straight, others get a random tilt of -3..3
        val magnets = words.map { word -> fragment.addWordToPoem(word, 0f, 0f, if ((word?.length ?: 0) > 15) 0f else (-3..3).random().toFloat()) }
        // map keeps the order and size of words, so magnets line up one-to-one with words.
        withContext(Dispatchers.Main) { AddCustomWordsCoroutine(fragment, words, selection, magnets, null).invokeSuspend(Unit) }
    }
}
