package app.settings

import kotlinx.coroutines.CoroutineScope as x_2
import app.magnet.sync.MagnetLayout
import app.viewstate.ViewStateHelper
import com.melnetec.poetrymagnets.view.SettingsFragment

internal class PreviewOffsetCollector(
    private val fragment: SettingsFragment,
    private val offsetX: Float,
    private val offsetY: Float
) {
    /**
     * Passes offsetX and offsetY to rescaleMagnets on the MagnetLayout bound to this fragment's
     * view state.
     */
    suspend operator fun invoke(scope: x_2) {
        MagnetLayout.getInstance(
            ViewStateHelper.from(this.fragment)
        ).rescaleMagnets(
            this.offsetX,
            this.offsetY
        )
    }
}
