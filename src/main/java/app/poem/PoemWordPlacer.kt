package app.poem

import com.melnetec.poetrymagnets.view.poem.PoemFragment

/** Adds [word] to the poem with the given values. */
internal class PoemWordPlacer(
    private val fragment: PoemFragment,
    private val word: String,
    private val posX: Float,
    private val posY: Float,
    private val tilt: Float
) {
    suspend fun place() {
        // Runs on the caller's dispatcher and passes the values through unchanged.
        fragment.addWordToPoem(word, posX, posY, tilt)
    }
}
