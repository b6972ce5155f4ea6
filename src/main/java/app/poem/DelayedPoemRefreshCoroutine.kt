/*
 * Suspends for 500 ms, then calls updateCanvasBackground on the fragment.
 */
package app.poem

import com.melnetec.poetrymagnets.view.poem.PoemFragment
import kotlinx.coroutines.delay

internal suspend fun PoemFragment.delayedPoemRefresh() {
    delay(500)
    updateCanvasBackground()
}
