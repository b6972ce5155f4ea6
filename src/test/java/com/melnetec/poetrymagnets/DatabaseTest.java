/*
 * Checks the app's database from two starting points. One is a fresh install that the application
 * seeds on its own when it starts. The other is a version-1 SQLite file swapped in for the seeded
 * one and then reopened through MainDatabase. Both tests wait for the seeding to record data
 * version 5 before reading, and they read through the support class's database and stored helpers.
 * AppTestSupport.endProcess runs after each test.
 */
package com.melnetec.poetrymagnets;

import static com.melnetec.poetrymagnets.AppTestSupport.database;
import static com.melnetec.poetrymagnets.AppTestSupport.stored;
import static com.melnetec.poetrymagnets.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melnetec.poetrymagnets.data.database.MainDatabase;
import com.melnetec.poetrymagnets.data.entity.WordPack;

import app.magnets.AppPrefs;
import app.words.FoodCatalog;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The database: a fresh install is seeded from the app's start; a version-1 file migrates to 8. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @After
    public void endProcess() {
        AppTestSupport.endProcess();
    }

    @Test
    public void aFreshInstallHasTheBuiltInListsWithTheirWordsAndTheLatestDataVersion() {
        // Seeding runs in the background, so counts are read only after it records its data
        // version.
        waitForSeeding();
        // The schema version is checked separately from the data version that seeding writes to
        // preferences.
        assertEquals(8, database().getVersion());
        assertTrue(Integer.parseInt(stored("SELECT word_count FROM word_magnet_list WHERE key = ?", "pm_essentials")) > 0);
        // The words that data version 5 adds to Essentials.
        for (String word : List.of("affect", "effect", "continue")) {
            // The count must be exactly 1, not just nonzero, which also rules out the word having
            // been inserted twice. The word itself is the assertion message, so a failure names
            // it.
            assertEquals(word, "1", stored("SELECT count(*) FROM word_magnet w JOIN word_magnet_list l ON w.word_magnet_list_id = l.id"
                    + " WHERE l.key = 'pm_essentials' AND w.word = ?", word));
        }
        // Each catalog pack's stored word_count must equal the size of its words list. The pack
        // key is the assertion message.
        List<WordPack> packs = List.of(FoodCatalog.starterPack(), FoodCatalog.oceanTheme(), FoodCatalog.createForestPack(),
                FoodCatalog.createCookingPack(), FoodCatalog.buildCatalog(), FoodCatalog.createMusicCategory());
        for (WordPack pack : packs) {
            String key = pack.getInfo().key;
            assertEquals(key, String.valueOf(pack.words.size()), stored("SELECT word_count FROM word_magnet_list WHERE key = ?", key));
        }
        // Every built-in list counts exactly the word rows it holds.
        for (String key : List.of("pm_essentials", "pm_starter", "pm_ocean", "pm_forest", "pm_cooking", "pm_things", "pm_music")) {
            // The stored word_count is compared with a live count of word rows joined to the list,
            // so a list whose counter and contents disagree fails under its key.
            assertEquals(key, stored("SELECT word_count FROM word_magnet_list WHERE key = ?", key),
                    stored("SELECT count(*) FROM word_magnet w JOIN word_magnet_list l ON w.word_magnet_list_id = l.id WHERE l.key = ?", key));
        }
        // Essentials is stored with premium_status 1.
        assertEquals("1", stored("SELECT premium_status FROM word_magnet_list WHERE key = ?", "pm_essentials"));
    }

    @Test
    public void aVersionOneDatabaseOpensAtVersionEightWithItsPoemAndCustomWords() {
        Application app = RuntimeEnvironment.getApplication();
        // The app's start seeds a new database on an IO thread: let it finish, then put an old
        // install's file in its place, as if the app had been updated over version 1.
        waitForSeeding();
        // The singleton is closed and its static instance is cleared before the file is deleted.
        // The next database() call then has to open the replacement file anew. deleteDatabase
        // returns true only if the file existed.
        MainDatabase.getInstance(app).close();
        MainDatabase.instance = null;
        assertTrue(app.deleteDatabase("main_database"));

        // The old file is written through plain SQLiteDatabase, outside the app's database class,
        // so nothing migrates or seeds it while it is being built.
        SQLiteDatabase v1 = app.openOrCreateDatabase("main_database", Context.MODE_PRIVATE, null);
        // Version-1 schema: poems with only a title, layers tied to a poem with cascade delete,
        // and one flat word table with no list column.
        v1.execSQL("CREATE TABLE `canvas` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL)");
        v1.execSQL("CREATE TABLE `canvas_layer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `canvas_id` INTEGER NOT NULL,"
                + " `x` REAL NOT NULL, `y` REAL NOT NULL, `z` INTEGER NOT NULL, `rotation` REAL NOT NULL, `word` TEXT NOT NULL,"
                + " FOREIGN KEY(`canvas_id`) REFERENCES `canvas`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        v1.execSQL("CREATE TABLE `word_magnet` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL)");
        v1.execSQL("INSERT INTO canvas (title) VALUES (?)", new Object[]{"Old poem"});
        // The layer finds its canvas id through a subquery on the title. It sits at x 12.5, y
        // 40.0, z 1, rotation 15.0 and carries the word zephyr.
        v1.execSQL("INSERT INTO canvas_layer (canvas_id, x, y, z, rotation, word) VALUES ((SELECT id FROM canvas WHERE title = ?), ?, ?, ?, ?, ?)",
                new Object[]{"Old poem", 12.5, 40.0, 1, 15.0, "zephyr"});
        // Two built-in words ("love" from the Starter pack, "the" from the fixed list) and three of the user's own.
        for (String word : List.of("love", "zephyr", "the", "it's", "quixotic")) {
            v1.execSQL("INSERT INTO word_magnet (word) VALUES (?)", new Object[]{word});
        }
        // user_version 1 is what tells the app's database to run its migrations when the file is
        // opened next.
        v1.setVersion(1);
        v1.close();

        // This first open through the app migrates the file from 1 to 8.
        SupportSQLiteDatabase db = database();
        assertEquals(8, db.getVersion());
        // The migrated poem gets is_deleted and has_style_been_initialized set to 0 and no word
        // list. ifnull is needed because concatenating NULL in SQLite makes the whole string NULL.
        assertEquals("0|0|null", stored("SELECT is_deleted || '|' || has_style_been_initialized || '|' || ifnull(word_magnet_list_id, 'null')"
                + " FROM canvas WHERE title = ?", "Old poem"));
        // The layer survives the migration with is_deleted 0.
        assertEquals("zephyr|0", stored("SELECT l.word || '|' || l.is_deleted FROM canvas_layer l JOIN canvas c ON l.canvas_id = c.id"
                + " WHERE c.title = ?", "Old poem"));
        // The user's words land in a custom_words list titled My words. Of the five old words,
        // love and the are built in, so 5 − 2 = 3, and the list is marked neither app-created nor
        // premium.
        assertEquals("My words|3|0|0", stored("SELECT title || '|' || word_count || '|' || was_created_by_app || '|' || premium_status"
                + " FROM word_magnet_list WHERE key = ?", "custom_words"));
        // The inner ORDER BY sorts the surviving custom words before group_concat joins them with
        // commas.
        assertEquals("it's,quixotic,zephyr", stored("SELECT group_concat(word) FROM (SELECT w.word FROM word_magnet w"
                + " JOIN word_magnet_list l ON w.word_magnet_list_id = l.id WHERE l.key = ? AND w.is_deleted = 0 ORDER BY w.word)", "custom_words"));
        // The whole table holds just the three custom words at this point, so the two built-in
        // words were not carried over as rows.
        assertEquals("3", stored("SELECT count(*) FROM word_magnet"));
        // No table named custom_user_word_magnet exists after the migration.
        assertNull(stored("SELECT name FROM sqlite_master WHERE name = ?", "custom_user_word_magnet"));
    }

    // ---- helpers ----

    /** Waits for the seeding that MainApplication starts to record the latest data version. */
    private static void waitForSeeding() {
        // The default of 0 keeps the wait going while the key has not been written yet.
        waitFor(() -> AppPrefs.getPrefs().getInt("dbDataVersion", 0) == 5);
    }

}
