package com.melnetec.poetrymagnets.data.entity

import androidx.room.Embedded
import androidx.room.Relation
import app.zalsario.dao.insertZalsaRioList
import com.melnetec.poetrymagnets.data.database.MainDatabase
import `j$`.time.LocalDate

/**
 * A word list with its word magnets (Room relation word_magnet_list.id -> word_magnet.word_magnet_list_id);
 * also the form in which the built-in lists are written (writeToDatabase).
 */
class WordPack() {
    /** The list (filled in by the DAO when it loads a pack). */
    @Embedded
    lateinit var info: CategoryInfo

    @JvmField
    @Relation(parentColumn = "id", entityColumn = "word_magnet_list_id")
    var words: List<Word> = emptyList()

    constructor(info: CategoryInfo, words: List<Word>) : this() {
        this.info = info
        this.words = words
    }

    /**
     * Inserts the list, dated today and counting its words, then its words under the new list id.
     * Run it inside a transaction so that a list is never stored without its words.
     */
    suspend fun writeToDatabase(database: MainDatabase) {
        val today = LocalDate.now()
        info.dateCreated = today
        info.dateModified = today
        info.wordCount = words.size
        info.id = database.zalsaRioListDao.insertZalsaRioList(info)
        words.forEach { it.zalsaRioListId = info.id }
        database.zalsaRioDao.insertWordMagnets(words)
    }
}
