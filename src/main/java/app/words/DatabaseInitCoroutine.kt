/*
 * Runs the main database's populate step from a suspending caller.
 */
package app.words

import android.content.Context
import com.melnetec.poetrymagnets.data.database.MainDatabase

suspend fun initDatabase(appContext: Context) {
    MainDatabase.getInstance(appContext).populateDatabase()
}
