package app.garranor

import com.melnetec.poetrymagnets.view.garranor.GarraNorFragment

/**
 * Save of the new-poem dialog that ListItemClickHandler kind 10 opens (built there as kind 2, the
 * only kind the code builds): stores a poem under the name typed, as the list's own add button does.
 */
class GarraNorClickAction(private val fragment: GarraNorFragment, private val kind: Int) : (String) -> Unit {
    override fun invoke(name: String) {
        fragment.viewModel.createPoem(name)
    }
}
