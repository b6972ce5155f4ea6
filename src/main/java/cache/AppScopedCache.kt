package cache

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A screen's lock (BaseFragment.sequenceStore): the work launched through launchInViewScope runs
 * under it one block at a time. The number is the kind the decompiled code builds it with.
 */
class AppScopedCache(@Suppress("UNUSED_PARAMETER") kind: Int) {
    private val mutex = Mutex()

    suspend fun runWithLock(block: suspend () -> Unit) = mutex.withLock { block() }
}
