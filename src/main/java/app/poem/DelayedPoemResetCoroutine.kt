/*
 * Suspends for 100 ms, then calls updateSystemBars with both arguments null.
 */
package app.poem

import com.melnetec.poetrymagnets.view.poem.PoemFragment
import kotlinx.coroutines.delay

internal suspend fun PoemFragment.delayedPoemReset() {
    delay(100)
    updateSystemBars(null, null)
}
