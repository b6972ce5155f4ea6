package com.melnetec.poetrymagnets.data.database

import android.content.Context
import androidx.core.content.edit
import androidx.room.Room
import androidx.room.withTransaction
import app.words.DatabaseMigration
import app.words.FoodCatalog
import app.zalsario.dao.CanvasDao
import app.zalsario.dao.CanvasLayerDao
import app.zalsario.dao.CanvasLayerRelationReader
import app.zalsario.dao.ZalsaRioDao
import app.zalsario.dao.ZalsaRioImportDao
import app.zalsario.dao.ZalsaRioListDao
import app.zalsario.dao.ZalsaRioLoader
import app.zalsario.dao.loadAsync
import com.melnetec.poetrymagnets.data.entity.CategoryInfo
import com.melnetec.poetrymagnets.data.entity.Word
import com.melnetec.poetrymagnets.data.entity.WordPack as WordList
import app.magnets.AppPrefs

/**
 * The Room database.
 *
 * The stored "dbDataVersion" preference tells which word lists have already been added;
 * populateDatabase() adds the missing ones in order and then records the latest version.
 */
abstract class MainDatabase : N0.H_2() {

    companion object {
        @JvmField
        @Volatile
        var instance: MainDatabase? = null

        /**
         * The app's one database, the file "main_database" in the app's database directory, built
         * on first use from the application context. Versions 1 to 7 are brought to 8 by the
         * app's migrations (DatabaseMigration steps 0 to 6).
         */
        @JvmStatic
        fun getInstance(context: Context): MainDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, MainDatabase::class.java, "main_database")
                    .addMigrations(
                        DatabaseMigration(1, 2, 0), DatabaseMigration(2, 3, 1), DatabaseMigration(3, 4, 2),
                        DatabaseMigration(4, 5, 3), DatabaseMigration(5, 6, 4), DatabaseMigration(6, 7, 5),
                        DatabaseMigration(7, 8, 6)
                    )
                    .build()
                    .also { instance = it }
            }
    }

    /**
     * Brings the stored word lists up to date in numbered steps. Each block runs only when
     * dbDataVersionNext equals its number, then increments it, so one call falls through every
     * later step. For example, a stored value of 2 gives 3, which adds the forest pack, then the
     * cooking pack and catalog, then the step 5 work.
     */
    suspend fun populateDatabase() {
        // With no stored value, 0 is read and every step from 1 runs.
        val dbDataVersionCurrent = AppPrefs.getPrefs().getInt("dbDataVersion", 0)
        var dbDataVersionNext = dbDataVersionCurrent + 1

        if (dbDataVersionNext == 1) {

            // The id "pm_essentials" is the one insertWordMagnets looks up in step 5 to add words
            // to this list, so the two must stay equal.
            runTransaction(
                WordList(
                    info = CategoryInfo(key = "pm_essentials", title = "Essentials", wasCreatedByApp = true, status = 0, premiumStatus = 1),
                    words = listOf(
                        Word(text = "'"),
                        Word(text = "?"),
                        Word(text = "!"),
                        Word(text = "&"),
                        Word(text = ","),
                        Word(text = "."),
                        Word(text = "/"),
                        Word(text = ":"),
                        Word(text = ";"),
                        Word(text = "a"),
                        Word(text = "able"),
                        Word(text = "about"),
                        Word(text = "ad"),
                        Word(text = "after"),
                        Word(text = "all"),
                        Word(text = "also"),
                        Word(text = "always"),
                        Word(text = "am"),
                        Word(text = "an"),
                        Word(text = "and"),
                        Word(text = "any"),
                        Word(text = "are"),
                        Word(text = "around"),
                        Word(text = "as"),
                        Word(text = "ask"),
                        Word(text = "at"),
                        Word(text = "back"),
                        Word(text = "bad"),
                        Word(text = "be"),
                        Word(text = "because"),
                        Word(text = "before"),
                        Word(text = "begin"),
                        Word(text = "behind"),
                        Word(text = "between"),
                        Word(text = "beyond"),
                        Word(text = "big"),
                        Word(text = "both"),
                        Word(text = "but"),
                        Word(text = "by"),
                        Word(text = "call"),
                        Word(text = "can"),
                        Word(text = "case"),
                        Word(text = "century"),
                        Word(text = "child"),
                        Word(text = "come"),
                        Word(text = "company"),
                        Word(text = "could"),
                        Word(text = "d"),
                        Word(text = "day"),
                        Word(text = "decade"),
                        Word(text = "did"),
                        Word(text = "different"),
                        Word(text = "do"),
                        Word(text = "does"),
                        Word(text = "double"),
                        Word(text = "down"),
                        Word(text = "during"),
                        Word(text = "each"),
                        Word(text = "early"),
                        Word(text = "East"),
                        Word(text = "ed"),
                        Word(text = "eight"),
                        Word(text = "eighth"),
                        Word(text = "either"),
                        Word(text = "en"),
                        Word(text = "er"),
                        Word(text = "es"),
                        Word(text = "est"),
                        Word(text = "even"),
                        Word(text = "except"),
                        Word(text = "eye"),
                        Word(text = "fact"),
                        Word(text = "feel"),
                        Word(text = "few"),
                        Word(text = "fifth"),
                        Word(text = "find"),
                        Word(text = "first"),
                        Word(text = "five"),
                        Word(text = "for"),
                        Word(text = "four"),
                        Word(text = "fourth"),
                        Word(text = "from"),
                        Word(text = "ful"),
                        Word(text = "future"),
                        Word(text = "get"),
                        Word(text = "give"),
                        Word(text = "go"),
                        Word(text = "good"),
                        Word(text = "government"),
                        Word(text = "great"),
                        Word(text = "group"),
                        Word(text = "had"),
                        Word(text = "half"),
                        Word(text = "hand"),
                        Word(text = "hard"),
                        Word(text = "has"),
                        Word(text = "have"),
                        Word(text = "he"),
                        Word(text = "her"),
                        Word(text = "here"),
                        Word(text = "high"),
                        Word(text = "him"),
                        Word(text = "his"),
                        Word(text = "hour"),
                        Word(text = "how"),
                        Word(text = "hundred"),
                        Word(text = "I"),
                        Word(text = "if"),
                        Word(text = "important"),
                        Word(text = "in"),
                        Word(text = "ing"),
                        Word(text = "instead"),
                        Word(text = "into"),
                        Word(text = "is"),
                        Word(text = "it"),
                        Word(text = "its"),
                        Word(text = "just"),
                        Word(text = "know"),
                        Word(text = "large"),
                        Word(text = "last"),
                        Word(text = "late"),
                        Word(text = "leave"),
                        Word(text = "less"),
                        Word(text = "let"),
                        Word(text = "life"),
                        Word(text = "like"),
                        Word(text = "little"),
                        Word(text = "long"),
                        Word(text = "look"),
                        Word(text = "lot"),
                        Word(text = "ly"),
                        Word(text = "make"),
                        Word(text = "man"),
                        Word(text = "many"),
                        Word(text = "may"),
                        Word(text = "me"),
                        Word(text = "medium"),
                        Word(text = "might"),
                        Word(text = "million"),
                        Word(text = "mine"),
                        Word(text = "minute"),
                        Word(text = "month"),
                        Word(text = "more"),
                        Word(text = "most"),
                        Word(text = "much"),
                        Word(text = "must"),
                        Word(text = "my"),
                        Word(text = "near"),
                        Word(text = "need"),
                        Word(text = "never"),
                        Word(text = "new"),
                        Word(text = "next"),
                        Word(text = "nice"),
                        Word(text = "nine"),
                        Word(text = "ninth"),
                        Word(text = "no"),
                        Word(text = "none"),
                        Word(text = "North"),
                        Word(text = "not"),
                        Word(text = "now"),
                        Word(text = "n't"),
                        Word(text = "number"),
                        Word(text = "o'clock"),
                        Word(text = "of"),
                        Word(text = "off"),
                        Word(text = "old"),
                        Word(text = "on"),
                        Word(text = "one"),
                        Word(text = "only"),
                        Word(text = "or"),
                        Word(text = "other"),
                        Word(text = "our"),
                        Word(text = "out"),
                        Word(text = "over"),
                        Word(text = "own"),
                        Word(text = "part"),
                        Word(text = "past"),
                        Word(text = "people"),
                        Word(text = "person"),
                        Word(text = "place"),
                        Word(text = "point"),
                        Word(text = "present"),
                        Word(text = "previous"),
                        Word(text = "private"),
                        Word(text = "problem"),
                        Word(text = "public"),
                        Word(text = "pull"),
                        Word(text = "push"),
                        Word(text = "put"),
                        Word(text = "quadruple"),
                        Word(text = "quiet"),
                        Word(text = "quintuple"),
                        Word(text = "r"),
                        Word(text = "re"),
                        Word(text = "right"),
                        Word(text = "s"),
                        Word(text = "said"),
                        Word(text = "same"),
                        Word(text = "say"),
                        Word(text = "second"),
                        Word(text = "see"),
                        Word(text = "seem"),
                        Word(text = "self"),
                        Word(text = "seven"),
                        Word(text = "seventh"),
                        Word(text = "she"),
                        Word(text = "should"),
                        Word(text = "side"),
                        Word(text = "since"),
                        Word(text = "single"),
                        Word(text = "six"),
                        Word(text = "sixth"),
                        Word(text = "slow"),
                        Word(text = "small"),
                        Word(text = "so"),
                        Word(text = "soft"),
                        Word(text = "some"),
                        Word(text = "South"),
                        Word(text = "start"),
                        Word(text = "stop"),
                        Word(text = "take"),
                        Word(text = "tell"),
                        Word(text = "ten"),
                        Word(text = "tenth"),
                        Word(text = "than"),
                        Word(text = "that"),
                        Word(text = "the"),
                        Word(text = "their"),
                        Word(text = "them"),
                        Word(text = "then"),
                        Word(text = "there"),
                        Word(text = "these"),
                        Word(text = "they"),
                        Word(text = "thing"),
                        Word(text = "think"),
                        Word(text = "third"),
                        Word(text = "this"),
                        Word(text = "those"),
                        Word(text = "though"),
                        Word(text = "thousand"),
                        Word(text = "three"),
                        Word(text = "through"),
                        Word(text = "time"),
                        Word(text = "to"),
                        Word(text = "today"),
                        Word(text = "tomorrow"),
                        Word(text = "tonight"),
                        Word(text = "top"),
                        Word(text = "toward"),
                        Word(text = "triple"),
                        Word(text = "try"),
                        Word(text = "twelve"),
                        Word(text = "two"),
                        Word(text = "un"),
                        Word(text = "under"),
                        Word(text = "until"),
                        Word(text = "up"),
                        Word(text = "us"),
                        Word(text = "use"),
                        Word(text = "very"),
                        Word(text = "want"),
                        Word(text = "was"),
                        Word(text = "watch"),
                        Word(text = "way"),
                        Word(text = "we"),
                        Word(text = "week"),
                        Word(text = "well"),
                        Word(text = "went"),
                        Word(text = "were"),
                        Word(text = "West"),
                        Word(text = "what"),
                        Word(text = "when"),
                        Word(text = "where"),
                        Word(text = "whether"),
                        Word(text = "which"),
                        Word(text = "while"),
                        Word(text = "who"),
                        Word(text = "whole"),
                        Word(text = "why"),
                        Word(text = "will"),
                        Word(text = "with"),
                        Word(text = "woman"),
                        Word(text = "work"),
                        Word(text = "world"),
                        Word(text = "would"),
                        Word(text = "wrong"),
                        Word(text = "y"),
                        Word(text = "year"),
                        Word(text = "yesterday"),
                        Word(text = "yet"),
                        Word(text = "you"),
                        Word(text = "young"),
                        Word(text = "your")
                    )
                )
            )
            runTransaction(FoodCatalog.starterPack())
            dbDataVersionNext++
        }
        // Each step tests the value left by the one before it, so the blocks must stay in
        // ascending order to be reached in one call.
        if (dbDataVersionNext == 2) {
            runTransaction(wordList = FoodCatalog.oceanTheme())
            dbDataVersionNext++
        }
        if (dbDataVersionNext == 3) {
            runTransaction(FoodCatalog.createForestPack())
            dbDataVersionNext++
        }
        if (dbDataVersionNext == 4) {
            runTransaction(FoodCatalog.createCookingPack())
            runTransaction(FoodCatalog.buildCatalog())
            dbDataVersionNext++
        }
        // A stored value of 5 or more makes dbDataVersionNext 6 or more. The method then returns
        // without writing anything and leaves the preference unchanged.
        if (dbDataVersionNext != 5) {
            return
        }
        runTransaction(FoodCatalog.createMusicCategory())

        // The 0L category id is a placeholder that insertWordMagnets replaces with the id of the
        // list it loads.
        val words = listOf(
            Word("affect", 0L), Word("effect", 0L),
            Word("continue", 0L))
        // Words whose text the list already holds are skipped, so repeating this step after a
        // failure does not add them twice.
        insertWordMagnets(
            listId = "pm_essentials",
            words = words
        )
        // The version is saved only after every step has run, but each list was committed in its
        // own transaction. If a step throws, the lists already written stay in the database and
        // the preference keeps its old value. The next call then starts again from that value, so
        // those lists are written again. The literal 5 must equal the number of the last step; if
        // it were lower, the last steps would run again on every call.
        AppPrefs.getPrefs().edit {
            this.putInt("dbDataVersion", 5)
        }
    }

    /**
     * Adds words to the list whose id is listId, skipping any whose text that list already holds.
     * If no list with that id loads, nothing is inserted and no error is raised.
     */
    suspend fun insertWordMagnets(listId: String, words: List<Word>) {

        // Matching is on exact text, so a word that differs only in case counts as new. Repeats
        // inside words itself are not removed.
        fun List<Word>.filterNotAlreadyPresent(list: WordList): List<Word> {
            return this.filter { zalsaRio: Word ->
                list.words.none { it.word == zalsaRio.word } }
        }
        // Sets categoryId on the given Word objects themselves, so the caller's instances carry
        // the new id afterwards.
        fun List<Word>.updateCategoryId(categoryId: Long): List<Word> =
            this.map { word ->
                word.zalsaRioListId = categoryId
                word
            }

        zalsaRioLoader.loadAsync(categoryId = listId)?.also { list ->
            words.filterNotAlreadyPresent(list)
                .updateCategoryId(list.info.id)
                .also { withTransaction { insertWords(list = list, words = it) } }
        }
    }

    abstract val zalsaRioLoader: ZalsaRioLoader
    abstract val zalsaRioImportDao: ZalsaRioImportDao
    abstract val zalsaRioListDao: ZalsaRioListDao

    abstract val canvasDao: CanvasDao
    abstract val canvasLayerDao: CanvasLayerDao
    // Other DAOs
    abstract val canvasLayerRelationReader: CanvasLayerRelationReader
    abstract val zalsaRioDao: ZalsaRioDao

    /**
     * One transaction per word list, so a failure rolls back only the list being written, not
     * lists written by earlier calls.
     */
    suspend fun runTransaction(wordList: WordList) {
        withTransaction { wordList.writeToDatabase(this) }
    }

    /** Adds the words (already carrying the list's id) to the list, dated today: saveWordPack. */
    private suspend fun insertWords(list: WordList, words: List<Word>) {
        list.info.dateModified = `j$`.time.LocalDate.now()
        app.words.saveWordPack(this, ArrayList(words), list)
    }
}
