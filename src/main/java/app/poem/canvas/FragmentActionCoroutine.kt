package app.poem.canvas

import com.melnetec.poetrymagnets.data.entity.Canvas2
import com.melnetec.poetrymagnets.view.poemcommon.BasePoemFragment
import com.melnetec.poetrymagnets.view.poemcommon.removePoem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A poem's delete coroutine (BasePoemFragment.deleteCanvas, and CanvasActionHandler for any kind but
 * 0), started through launchInViewScope: new FragmentActionCoroutine(fragment, canvas, null, 0) deletes
 * the canvas through the fragment's poem store, then shows its "Deleted" snackbar with Undo. Index 0
 * is the only one built; the completion argument is the one the decompiled constructor carried and is
 * not used.
 */
class FragmentActionCoroutine(
    private val fragment: BasePoemFragment<*>,
    private val canvas: Canvas2,
    completion: Continuation<*>?,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.poemStore().removePoem(canvas)
        RenameCanvasSuspend(fragment, canvas, null).invokeSuspend(Unit)
    }
}
