package app.ui.main

import app.ads.AdMode
import com.melnetec.poetrymagnets.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

class StateRefreshHandler(
    private val activity: MainActivity,
    private val state: AdMode
) {
    /**
     * The mode is fixed when this handler is created, not re-read.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        MainActivity.updateAdsState(activity, state)
    }
}
