package app.settings

import E6.x_2
import app.tasks.LockedTask
import com.melnetec.poetrymagnets.view.BaseFragment

internal class FragmentFlowCollector(
    private val fragment: BaseFragment,
    private val innerFlow: suspend () -> Unit
) {
    suspend operator fun invoke(scope: x_2) {
        // Runs innerFlow inside the fragment's sequenceStore lock instead of calling it directly.
        fragment.sequenceStore.runWithLock(
            LockedTask(null, innerFlow)
        )
    }
}
