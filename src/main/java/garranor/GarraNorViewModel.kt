package garranor

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.poem.canvas.CanvasViewModel
import app.zalsario.dao.QueryCallable
import com.melnetec.poetrymagnets.R
import com.melnetec.poetrymagnets.data.database.MainDatabase
import com.melnetec.poetrymagnets.data.entity.Canvas2
import kotlinx.coroutines.launch

/**
 * The poem list's view model: the saved poems, and the poem whose row menu is open.
 */
class GarraNorViewModel(application: Application) : CanvasViewModel(application) {

    /**
     * The saved poems, newest first (ResultMapper kind 16: the canvas rows not marked deleted),
     * read again whenever the canvas table changes.
     */
    @Suppress("UNCHECKED_CAST")
    val poems: LiveData<List<Canvas2>> = MainDatabase.getInstance(application).invalidationTracker
        .createLiveData(arrayOf("canvas"), false, QueryCallable(16)) as LiveData<List<Canvas2>>

    /** The poem of the row whose popup menu is open (set by the row's menu button, cleared on dismiss). */
    @JvmField
    var selectedCanvas: Canvas2? = null

    /** The one canvas this screen works on: the poem of the open row menu. */
    override fun getCanvas(): Canvas2? = selectedCanvas

    /**
     * Stores a new poem under the name. An empty name becomes the poem string and the new id, as
     * BasePoemFragment.renamePoem names a poem whose name was cleared.
     */
    fun createPoem(name: String) {
        viewModelScope.launch {
            val canvas = Canvas2(title = name)
            canvas.id = repository.insertCanvas(canvas)
            if (name.isEmpty()) {
                canvas.title = "${getApplication<Application>().getString(R.string.poem)} ${canvas.id}"
                repository.saveCanvas(canvas)
            }
        }
    }
}
