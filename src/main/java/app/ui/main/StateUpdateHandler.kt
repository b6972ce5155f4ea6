package app.ui.main

import app.ads.AdMode
import com.melnetec.poetrymagnets.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

class StateUpdateHandler(
    private val activity: MainActivity,
    private val state: AdMode
) {
    /**
     * Applies the mode captured at construction, not a freshly read one.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        MainActivity.updateAdsState(activity, state)
    }
}
