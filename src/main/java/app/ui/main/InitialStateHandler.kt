/*
 * Starts ad setup from the billing repository's current ads mode. As a suspend function value it
 * can be launched as a coroutine body, and it waits until MainActivity.setUpAds finishes.
 */
package app.ui.main

import app.ads.AdMode
import com.melnetec.poetrymagnets.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import adsmode.AdsMode
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation

class InitialStateHandler(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    /** As the Java code starts it: new InitialStateHandler(activity, null) (the completion is unused). */
    constructor(activity: MainActivity, completion: Continuation<*>?) : this(activity)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The value is cast as nullable, so an unset mode reaches setUpAds as null.
        val stateInfo = activity.getBillingRepo().adsMode.value as AdsMode?
        suspendCoroutineUninterceptedOrReturn<Any?> { MainActivity.setUpAds(activity, stateInfo, it) }
    }
}
