/*
 * Holds the word list being imported and the import record it points to, for the import screen.
 * The list id is kept in the SavedStateHandle, so it survives the view model being rebuilt. The
 * calls must run in order: importWordList creates the list and records its id, fetchZalsaRioList
 * loads that list by id, and fetchZalsaRioImport loads the import that the list refers to. All
 * database work runs on the IO dispatcher, and each result is cast from what DbUtil.perform
 * returns.
 */
package app.ui

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import app.db.DbUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.wordlist.WordListViewModel
import app.zalsario.dao.ZalsaRioListCallable
import app.zalsario.dao.ZalsaRioQuery
import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import com.melnetec.poetrymagnets.data.entity.WordMagnetImport as ZalsaRioImport

class ZalsaRioViewModel(app: Application, val savedState: SavedStateHandle) : WordListViewModel(app, savedState) {

    /**
     * Zero means no list has been created yet; otherwise it is the id restored from the saved
     * state.
     */
    var wordListId = savedState.get<Long>("wordListId") ?: 0L
    /**
     * Reading this before fetchZalsaRioImport has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var zalsaRioImport: ZalsaRioImport
    /**
     * Reading this before fetchZalsaRioList has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var zalsaRioList: CategoryInfo

    suspend fun importWordList(listName: String) {
        // Once an id exists this returns early, so a repeated call, including one after restore,
        // does not insert a second list.
        if (wordListId != 0L) return
        val list = CategoryInfo(title = listName, status = 1)
        val dao = Graph.zalsaRioListDao
        val action = ZalsaRioListCallable(dao, list, 2)
        // The result is cast to Number and widened to Long; any other result type throws
        // ClassCastException.
        wordListId = (withContext(Dispatchers.IO) { DbUtil.perform(dao.__db, action, false, true) } as Number).toLong()
        // Written back so that a rebuilt view model sees a non-zero id and skips the insert.
        savedState.set("wordListId", wordListId)
    }

    suspend fun fetchZalsaRioImport() {
        // Needs fetchZalsaRioList() to have run first; a null importId throws here.
        val importId = zalsaRioList.zalsaRioImportId!!
        zalsaRioImport = withContext(Dispatchers.IO) { DbUtil.perform(Graph.zalsaRioImportDao.__db, ZalsaRioQuery(1, importId), true, false) } as ZalsaRioImport
    }

    suspend fun fetchZalsaRioList() {
        // Looks the list up by wordListId, so importWordList or a restored id must have set it
        // first.
        zalsaRioList = withContext(Dispatchers.IO) { DbUtil.perform(Graph.zalsaRioListDao.__db, ZalsaRioQuery(2, wordListId), true, false) } as CategoryInfo
    }

    /*
     * The list and its import as the import screen's other parts name them.
     */

    fun getWordList(): CategoryInfo = zalsaRioList

    /**
     * Returns the same object as getWordList, so it throws in the same case.
     */
    fun getCategoryInfo(): CategoryInfo = zalsaRioList

    /**
     * Throws until fetchZalsaRioImport has run.
     */
    fun getImportedFile(): ZalsaRioImport = zalsaRioImport
}
