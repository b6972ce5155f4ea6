/*
 * Holds the SQL for a series of schema upgrades, one step per instance: the step chosen at
 * construction decides which statements a() runs, while the start and end versions go to the
 * superclass. Steps 0 to 6 reshape the app's canvas and word-magnet tables, each first passing its
 * argument to j_2.f and running its statements between h() and a closing D() then g(). Steps 7 to
 * 12 and the default branch alter work-scheduling tables such as workspec and issue their
 * statements directly.
 */
package app.words;

import android.os.Build;

import com.melnetec.poetrymagnets.data.entity.Word;

import j$.time.LocalDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import t6.j_2;

public final class DatabaseMigration extends R0.a_2 {
    /**
     * Independent of the version pair, so which step goes with which versions is decided entirely
     * by the constructor's caller.
     */
    public final int step;

    public DatabaseMigration(int startVersion, int endVersion, int step) {
        super(startVersion, endVersion);
        this.step = step;
    }

    /**
     * Statements within a branch run in the written order, and later ones rely on tables and
     * columns the earlier ones create, so reordering them can break the step.
     */
    @Override
    public final void a(X0.a_2 database) {
        switch (this.step) {
            case 0:
                j_2.f("db", database);
                database.h();
                // SQLite refuses to add a NOT NULL column without a default, so DEFAULT 0 is what
                // lets existing canvas and layer rows take the column, each reading 0.
                database.m("ALTER TABLE canvas ADD COLUMN is_deleted INTEGER NOT NULL DEFAULT 0;");
                database.m("ALTER TABLE canvas_layer ADD COLUMN is_deleted INTEGER NOT NULL DEFAULT 0;");
                // word_magnet_list must exist before the word_magnet and word_magnet_import tables
                // whose foreign keys reference its id, and before the insert that creates the
                // user's list.
                database.m("\n                CREATE TABLE IF NOT EXISTS `word_magnet_list` (\n                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                    `key` TEXT,\n                    `title` TEXT NOT NULL,\n                    `was_created_by_app` INTEGER NOT NULL,\n                    `word_count` INTEGER NOT NULL,\n                    `date_created` TEXT NOT NULL,\n                    `date_modified` TEXT NOT NULL,\n                    `status` INTEGER NOT NULL,\n                    `word_magnet_import_id` INTEGER,\n                    `is_deleted` INTEGER NOT NULL\n                );\n                ");
                // The built-in word set is formed by f6.j_2.k0 from FoodCatalog's word list and
                // the literal list here; any stored word whose text matches one of these is
                // deleted below.
                List defaultWords = f6.j_2.k0(FoodCatalog.getWordList(), CollectionsKt.listOf(new Word[]{new Word("!", 0L), new Word("&", 0L), new Word("?", 0L), new Word("a", 0L), new Word("about", 0L), new Word("above", 0L), new Word("ache", 0L), new Word("ad", 0L), new Word("after", 0L), new Word("all", 0L), new Word("am", 0L), new Word("an"), new Word("and"), new Word("apparatus"), new Word("are"), new Word("arm"), new Word("as"), new Word("ask"), new Word("at"), new Word("away"), new Word("bare"), new Word("be"), new Word("beat"), new Word("beauty"), new Word("bed"), new Word("beneath"), new Word("bitter"), new Word("black"), new Word("blood"), new Word("blow"), new Word("blue"), new Word("boil"), new Word("boy"), new Word("breast"), new Word("but"), new Word("butt"), new Word("by"), new Word("can"), new Word("chant"), new Word("chocolate"), new Word("cool"), new Word("could"), new Word("crush"), new Word("cry"), new Word("d"), new Word("day"), new Word("death"), new Word("delirious"), new Word("diamond"), new Word("did"), new Word("do"), new Word("dream"), new Word("dress"), new Word("drive"), new Word("drool"), new Word("drunk"), new Word("eat"), new Word("ed"), new Word("egg"), new Word("elaborate"), new Word("enormous"), new Word("er"), new Word("es"), new Word("est"), new Word("fast"), new Word("feet"), new Word("fiddle"), new Word("finger"), new Word("fluff"), new Word("for"), new Word("forest"), new Word("frantic"), new Word("friend"), new Word("from"), new Word("garden"), new Word("girl"), new Word("go"), new Word("goddess"), new Word("gorgeous"), new Word("gown"), new Word("hair"), new Word("has"), new Word("have"), new Word("he"), new Word("head"), new Word("heave"), new Word("her"), new Word("here"), new Word("him"), new Word("his"), new Word("honey"), new Word("hot"), new Word("how"), new Word("I"), new Word("if"), new Word("in"), new Word("ing"), new Word("is"), new Word("it"), new Word("juice"), new Word("lake"), new Word("language"), new Word("languid"), new Word("lather"), new Word("lazy"), new Word("less"), new Word("let"), new Word("lick"), new Word("lie"), new Word("life"), new Word("light"), new Word("like"), new Word("live"), new Word("love"), new Word("luscious"), new Word("lust"), new Word("ly"), new Word("mad"), new Word("man"), new Word("me"), new Word("mean"), new Word("meat"), new Word("men"), new Word("milk"), new Word("mist"), new Word("moan"), new Word("moon"), new Word("mother"), new Word("music"), new Word("must"), new Word("my"), new Word("need"), new Word("never"), new Word("night"), new Word("no"), new Word("not"), new Word("of"), new Word("on"), new Word("one"), new Word("or"), new Word("our"), new Word("over"), new Word("pant"), new Word("peach"), new Word("petal"), new Word("perfect"), new Word("picture"), new Word("pink"), new Word("play"), new Word("please"), new Word("pole"), new Word("pound"), new Word("puppy"), new Word("purple"), new Word("put"), new Word("r"), new Word("rain"), new Word("raw"), new Word("re"), new Word("recall"), new Word("red"), new Word("repulsive"), new Word("rip"), new Word("rock"), new Word("rose"), new Word("run"), new Word("rust"), new Word("s"), new Word("sad"), new Word("said"), new Word("sausage"), new Word("say"), new Word("scream"), new Word("sea"), new Word("see"), new Word("shadow"), new Word("she"), new Word("shine"), new Word("ship"), new Word("shot"), new Word("show"), new Word("sing"), new Word("sit"), new Word("skin"), new Word("sky"), new Word("sleep"), new Word("smear"), new Word("smell"), new Word("smooth"), new Word("so"), new Word("soar"), new Word("some"), new Word("sordid"), new Word("spray"), new Word("spring"), new Word("still"), new Word("stop"), new Word("storm"), new Word("suit"), new Word("summer"), new Word("sun"), new Word("sweat"), new Word("sweet"), new Word("swim"), new Word("symphony"), new Word("the"), new Word("their"), new Word("there"), new Word("these"), new Word("they"), new Word("those"), new Word("though"), new Word("thousand"), new Word("through"), new Word("time"), new Word("tiny"), new Word("to"), new Word("together"), new Word("tongue"), new Word("trudge"), new Word("TV"), new Word("ugly"), new Word("up"), new Word("urge"), new Word("us"), new Word("use"), new Word("want"), new Word("was"), new Word("watch"), new Word("water"), new Word("wax"), new Word("we"), new Word("were"), new Word("what"), new Word("when"), new Word("whisper"), new Word("who"), new Word("why"), new Word("will"), new Word("wind"), new Word("with"), new Word("woman"), new Word("worship"), new Word("y"), new Word("yet"), new Word("you")}));
                // Collects just the text of each Word; capacity is the list's size, with 10 used
                // only when the argument is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(defaultWords, 10));
                Iterator it = defaultWords.iterator();
                while (it.hasNext()) {
                    arrayList.add(((Word) it.next()).word);
                }
                // Built-in words are removed so only user-added words move into the custom list
                database.m("DELETE FROM `word_magnet` WHERE `word` IN (" + f6.j_2.f0(arrayList, ",", null, null, new app.data.ResultMapper(22), 30) + ");");
                // Renaming after the delete leaves only non-built-in words in the old table and
                // frees the word_magnet name for the new layout.
                database.m("ALTER TABLE `word_magnet` RENAME TO `custom_user_word_magnet`;");
                // Each word now belongs to a list; ON DELETE CASCADE removes a list's words when
                // its word_magnet_list row is deleted, and the next table does the same for
                // imports.
                database.m("\n                CREATE TABLE IF NOT EXISTS `word_magnet` (\n                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                    `word` TEXT NOT NULL,\n                    `word_magnet_list_id` INTEGER NOT NULL,\n                    `is_deleted` INTEGER NOT NULL,\n                    FOREIGN KEY(`word_magnet_list_id`) REFERENCES `word_magnet_list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE\n                );\n                ");
                database.m("\n                CREATE TABLE IF NOT EXISTS `word_magnet_import` (\n                    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                    `text` TEXT NOT NULL,\n                    `word_magnet_list_id` INTEGER NOT NULL,\n                    `is_deleted` INTEGER NOT NULL,\n                    FOREIGN KEY(`word_magnet_list_id`) REFERENCES `word_magnet_list`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE\n                );\n                ");
                // LocalDate.toString gives ISO-8601 year-month-day text, and the one string fills
                // both date_created and date_modified.
                LocalDate localDateNow = LocalDate.now();
                String string = localDateNow != null ? localDateNow.toString() : null;
                // Creates the 'My words' list keyed custom_words; word_count is counted from the
                // renamed table at insert time, so if 4 user words survived the delete it is 4.
                // The array fills the placeholders in order: key, both dates, status 0.
                database.E("\n                    INSERT INTO `word_magnet_list` (`key`, `title`, `was_created_by_app`, `word_count`, `date_created`, `date_modified`, `status`, `word_magnet_import_id`, `is_deleted`)\n                    VALUES (?, 'My words', 0, (SELECT count(*) FROM `custom_user_word_magnet`), ?, ?, ?, NULL, 0);\n                ", new Object[]{"custom_words", string, string, 0});
                // Copies every surviving word under that list's id; if no row keyed custom_words
                // existed the alias would be NULL and the WHERE clause copies nothing, so no word
                // gets a NULL list id.
                database.E("\n                    INSERT INTO `word_magnet` (`word`, `word_magnet_list_id`, `is_deleted`)\n                    SELECT word, (SELECT `id` FROM `word_magnet_list` WHERE `key` IS ? LIMIT 1) AS `custom_word_list_id`, 0\n                    FROM `custom_user_word_magnet`\n                    WHERE `custom_word_list_id` IS NOT NULL;\n                ", new String[]{"custom_words"});
                // Dropped only after the copy, which reads from it.
                database.m("DROP TABLE `custom_user_word_magnet`;");
                // With no user words, 4 becomes 0: word_count is 0 and the row is removed, so no
                // empty 'My words' list remains; lists holding words are kept.
                database.E("\n                    DELETE FROM `word_magnet_list`\n                    WHERE `key` IS ? AND `word_count` IS 0;\n                ", new String[]{"custom_words"});
                database.D();
                database.g();
                return;
            case 1:
                j_2.f("db", database);
                database.h();
                // The DEFAULT gives every existing list 0; the update below sets 1 only for the
                // two listed keys.
                database.m("ALTER TABLE `word_magnet_list` ADD COLUMN `premium_status` INTEGER NOT NULL DEFAULT 0;");
                database.E("\n                    UPDATE `word_magnet_list`\n                    SET `premium_status` = 1\n                    WHERE `key` IN (?, ?)\n                ", new String[]{"pm_essentials", "pm_starter"});
                database.D();
                database.g();
                return;
            case 2:
                j_2.f("db", database);
                database.h();
                // Nullable with no default, so existing canvases read NULL until a list id is
                // written.
                database.m("ALTER TABLE canvas ADD COLUMN word_magnet_list_id INTEGER");
                database.D();
                database.g();
                return;
            case 3:
                j_2.f("db", database);
                database.h();
                // All four style columns are nullable, so every existing canvas starts with NULL
                // in each.
                database.m("ALTER TABLE canvas ADD COLUMN canvas_color INTEGER");
                database.m("ALTER TABLE canvas ADD COLUMN magnet_background_color INTEGER");
                database.m("ALTER TABLE canvas ADD COLUMN automatically_set_magnet_text_color INTEGER");
                database.m("ALTER TABLE canvas ADD COLUMN magnet_text_color INTEGER");
                database.D();
                database.g();
                return;
            case 4:
                j_2.f("db", database);
                database.h();
                // Nullable again, NULL in every existing canvas; the image file names and matrix
                // are stored as text.
                database.m("ALTER TABLE canvas ADD COLUMN controls_bg_color INTEGER");
                database.m("ALTER TABLE canvas ADD COLUMN original_bg_image_file_name TEXT");
                database.m("ALTER TABLE canvas ADD COLUMN cropped_bg_image_file_name TEXT");
                database.m("ALTER TABLE canvas ADD COLUMN cropped_bg_image_matrix TEXT");
                database.D();
                database.g();
                return;
            case 5:
                j_2.f("db", database);
                database.h();
                // NOT NULL with DEFAULT 0, so each canvas already present reads 0.
                database.m("ALTER TABLE canvas ADD COLUMN has_style_been_initialized INTEGER NOT NULL DEFAULT 0");
                database.D();
                database.g();
                return;
            case 6:
                j_2.f("db", database);
                database.h();
                // Each index covers a column holding a parent id; IF NOT EXISTS keeps the step
                // from failing when an index is already there.
                database.m("CREATE INDEX IF NOT EXISTS `index_canvas_layer_canvas_id` ON `canvas_layer` (`canvas_id`)");
                database.m("CREATE INDEX IF NOT EXISTS `index_word_magnet_word_magnet_list_id` ON `word_magnet` (`word_magnet_list_id`)");
                database.m("CREATE INDEX IF NOT EXISTS `index_word_magnet_import_word_magnet_list_id` ON `word_magnet_import` (`word_magnet_list_id`)");
                database.D();
                database.g();
                return;
            case 7:
                // The new table is created first so alarmInfo rows can be copied into it before
                // alarmInfo is dropped.
                database.m("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                // alarm_id becomes system_id for each work_spec_id; this must precede the DROP
                // below or the values are lost.
                database.m("INSERT INTO SystemIdInfo(work_spec_id, system_id) SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo");
                database.m("DROP TABLE IF EXISTS alarmInfo");
                // Tags every workspec row with its worker class name; OR IGNORE skips any row a
                // constraint rejects instead of aborting the step.
                database.m("INSERT OR IGNORE INTO worktag(tag, work_spec_id) SELECT worker_class_name AS tag, id AS work_spec_id FROM workspec");
                return;
            case 8:
                // Only when SDK_INT is at least 23; on older devices this step changes nothing.
                if (Build.VERSION.SDK_INT >= 23) {
                    // Resets schedule_requested_at from -1 to 0 only for rows with nonzero
                    // interval_duration whose state is not 2, 3 or 5.
                    database.m("UPDATE workspec SET schedule_requested_at=0 WHERE state NOT IN (2, 3, 5) AND schedule_requested_at=-1 AND interval_duration<>0");
                    return;
                }
                return;
            case 9:
                // Both trigger delay columns default to -1, so every existing workspec row reads
                // -1 in each.
                database.m("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
                database.m("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
                return;
            case 10:
                // Progress rows are keyed by work spec id and follow their WorkSpec row: an id
                // update carries over and deleting the spec deletes its progress.
                database.m("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
                return;
            case 11:
                // IF NOT EXISTS keeps a repeated run from failing.
                database.m("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec` (`period_start_time`)");
                return;
            case 12:
                // Existing rows read 0 through the default.
                database.m("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
                return;
            // Any step other than 0 to 12, for example 13 or -1, lands here and adds
            // out_of_quota_policy with default 0.
            default:
                database.m("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
                return;
        }
    }
}
