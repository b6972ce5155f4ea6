package app.poem.canvas

import android.content.Context
import com.melnetec.poetrymagnets.data.entity.Canvas2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun Canvas2.setupLaunch(context: Context) {
    // Runs setup on the IO dispatcher so main-thread callers don't block.
    withContext(Dispatchers.IO) {
        initialSetup(context)
    }
}
