/*
 * A suspend function object that, when invoked, finds the MagnetLayout for the fragment's view
 * state and rescales its magnets by the two offsets fixed at construction.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope as x_2
import app.magnet.sync.MagnetLayout
import kotlin.coroutines.Continuation
import app.viewstate.ViewStateHelper
import com.melnetec.poetrymagnets.view.SettingsFragment

internal class PreviewOffsetCollector(
    private val fragment: SettingsFragment,
    private val offsetX: Float,
    private val offsetY: Float
) : suspend (x_2) -> Unit {
    /** As LambdaDispatcher starts it: new PreviewOffsetCollector(fragment, old, new, null); the completion is not used. */
    constructor(fragment: SettingsFragment, offsetX: Float, offsetY: Float, completion: Continuation<*>?) : this(fragment, offsetX, offsetY)

    override suspend operator fun invoke(scope: x_2) {
        MagnetLayout.getInstance(
            ViewStateHelper.from(this.fragment)
        ).rescaleMagnets(
            this.offsetX,
            this.offsetY
        )
    }
}
