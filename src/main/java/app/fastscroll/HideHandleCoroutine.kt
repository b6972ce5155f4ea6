package app.fastscroll

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Hides the handle view after visibility duration
 */
internal suspend fun hideHandleCoroutine(mHideHandleCoroutineScope: CoroutineScope, mScroller: RecyclerViewFastScroller) {
    // Delay is allotted for hiding handle after a certain interval
    delay(mScroller.handleVisibilityDuration)
    // Runs only after the full delay; cancelling the coroutine while it waits skips this call.
    RecyclerViewFastScroller.i(RecyclerViewFastScroller.b(mScroller), false)
}
