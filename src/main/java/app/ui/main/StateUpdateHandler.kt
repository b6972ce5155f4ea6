/*
 * Suspend function value that runs MainActivity.setUpAds with a given ad mode. Its extra
 * constructor accepts a continuation only to match callers that pass one.
 */
package app.ui.main

import app.ads.AdMode
import com.melnetec.poetrymagnets.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import adsmode.AdsMode
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation

class StateUpdateHandler(
    private val activity: MainActivity,
    private val state: AdMode
) : suspend (CoroutineScope) -> Unit {
    /** As the Java code starts it: new StateUpdateHandler(activity, mode, null) (the completion is unused). */
    constructor(activity: MainActivity, state: AdMode, completion: Continuation<*>?) : this(activity, state)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The mode is cast to AdsMode before the call, so a mode of another type throws here.
        suspendCoroutineUninterceptedOrReturn<Any?> { MainActivity.setUpAds(activity, state as AdsMode, it) }
    }
}
