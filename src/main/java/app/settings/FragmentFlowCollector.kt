/*
 * Hands the wrapped suspend block to the fragment's sequenceStore.runWithLock, which decides when
 * the block runs.
 */
package app.settings

import kotlinx.coroutines.CoroutineScope as x_2
import com.melnetec.poetrymagnets.view.BaseFragment

internal class FragmentFlowCollector(
    private val fragment: BaseFragment<*>,
    private val innerFlow: suspend () -> Unit
) {
    suspend operator fun invoke(scope: x_2) {
        fragment.sequenceStore.runWithLock(
            { innerFlow() }
        )
    }
}
