package app.ui.main

import app.ads.AdMode
import com.melnetec.poetrymagnets.activity.MainActivity
import kotlinx.coroutines.CoroutineScope

class InitialStateHandler(private val activity: MainActivity) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // A value that is not an AdMode throws ClassCastException here.
        val stateInfo = activity.getBillingRepo().adState.d() as AdMode
        MainActivity.updateAdsState(activity, stateInfo)
    }
}
