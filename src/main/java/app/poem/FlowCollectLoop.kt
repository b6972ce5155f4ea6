package app.poem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ticker
import kotlin.coroutines.Continuation

/** Restarts [EdgeAutoScroller.scrollJob] as a ticker and, on each tick,
 *  cancels it once [condition] returns false. */
class FlowCollectLoop(
    private val owner: EdgeAutoScroller,
    private val condition: () -> Boolean
) : suspend (CoroutineScope) -> Unit {
    /** As EdgeAutoScroller.startAutoScroll launches it: new FlowCollectLoop(owner, condition, null). */
    constructor(owner: EdgeAutoScroller, condition: () -> Boolean, completion: Continuation<*>?) : this(owner, condition)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Stops the earlier ticker before its reference is replaced.
        owner.scrollJob.cancel()
        owner.scrollJob = ticker(owner.repeatDelayMs, owner.initialDelayMs)
        for (tick in owner.scrollJob) {
            // Cancelling stops further ticks and ends this loop.
            if (!condition()) owner.scrollJob.cancel()
        }
    }
}
