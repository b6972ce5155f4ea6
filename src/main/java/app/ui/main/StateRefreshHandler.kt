/*
 * Passes a fixed ad mode to MainActivity.setUpAds and suspends until it completes. The ad-state
 * callback launches it after requesting consent.
 */
package app.ui.main

import app.ads.AdMode
import com.melnetec.poetrymagnets.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import adsmode.AdsMode
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class StateRefreshHandler(
    private val activity: MainActivity,
    private val state: AdMode
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Any?> { MainActivity.setUpAds(activity, state as AdsMode, it) }
    }
}
