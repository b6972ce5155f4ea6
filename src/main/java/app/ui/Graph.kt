package app.ui

import app.magnets.AppPrefs
import app.zalsario.dao.ZalsaRioImportDao
import app.zalsario.dao.ZalsaRioListDao
import com.melnetec.poetrymagnets.data.database.MainDatabase

/** The DAOs of the app's database for code that is handed no repository (the app context is set at app start). */
object Graph {
    private val database: MainDatabase get() = MainDatabase.getInstance(AppPrefs.appContext)

    val zalsaRioListDao: ZalsaRioListDao get() = database.zalsaRioListDao

    val zalsaRioImportDao: ZalsaRioImportDao get() = database.zalsaRioImportDao
}
