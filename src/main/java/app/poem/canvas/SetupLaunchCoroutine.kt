/*
 * Runs a canvas's initial setup on the IO dispatcher, and wraps that call as a suspend function
 * object that takes a coroutine scope.
 */
package app.poem.canvas

import android.content.Context
import com.melnetec.poetrymagnets.data.entity.Canvas2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Canvas2.setupLaunch(context: Context) {
    // The caller suspends until initialSetup finishes on the IO pool, and any exception it throws
    // propagates to the caller.
    withContext(Dispatchers.IO) {
        initialSetup(context)
    }
}

/** setupLaunch as the Java code starts it: SetupLaunchCoroutine(canvas, context, null). */
class SetupLaunchCoroutine(
    private val canvas: Canvas2,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = canvas.setupLaunch(context)
}
