/*
 * Holds one of three tasks chosen by kind and run by h. Kinds 0 and 1 query word_magnet on a
 * connection: kind 0 binds list ids followed by a list of words, and kind 1, used by
 * ZalsaRioDao.searchWordMagnets, binds list ids followed by one search term. Both return an
 * ArrayList of Word. Any other kind takes a ColorPalette and opens a color picker through
 * AdLauncher.showColorPicker. The four fields are reused with different types depending on kind.
 */
package app.zalsario.dao;

import androidx.preference.PreferenceFragmentCompat;

import com.melnetec.poetrymagnets.view.SettingsFragment;
import com.jaredrummler.android.colorpicker.ColorPreferenceCompat;

import ads.launcher.AdLauncher;

import com.melnetec.poetrymagnets.data.entity.Word;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import palette.ColorPalette;

public final class ZalsaRioSearchQuery implements s6.l_2 {
    public final int kind;
    /**
     * For kinds 0 and 1, $sql is the SQL string, $listIds the id collection, and $searchTerm a
     * word list or a single string. For other kinds they hold the PreferenceFragmentCompat, the
     * ColorPreferenceCompat and the Callback.
     */
    public final Object $sql;
    public final Object $listIds;
    /**
     * For the queries this is the number of list-id placeholders, and it must equal the
     * collection's size. For the color picker it is passed straight to showColorPicker.
     */
    public final int $argCount;
    public final Object $searchTerm;

    public ZalsaRioSearchQuery(Object sql, Object listIds, int argCount, Object searchTerm, int kind) {
        this.kind = kind;
        this.$sql = sql;
        this.$listIds = listIds;
        this.$argCount = argCount;
        this.$searchTerm = searchTerm;
    }

    @Override
    public final Object h(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    W0.a_2 connection = (W0.a_2) obj;
                    String sql = (String) this.$sql;
                    Collection collection = (Collection) this.$listIds;
                    t6.j_2.f("$listIds", collection);
                    List words = (List) this.$searchTerm;
                    t6.j_2.f("$words", words);
                    t6.j_2.f("_connection", connection);
                    W0.c_2 statement = connection.O(sql);
                    try {
                        Iterator iterator = collection.iterator();
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.e(index, ((Number) iterator.next()).longValue());
                            index++;
                        }
                        // Words are bound after the ids. With 2 ids and 3 words, ids go to indexes
                        // 1 and 2 and words to 3, 4 and 5.
                        int wordArgIndex = this.$argCount + 1;
                        for (String word : (List<String>) words) {
                            // Note the argument order here: value first, then index.
                            statement.j(word, wordArgIndex);
                            wordArgIndex++;
                        }
                        int idIndex = com.bumptech.glide.c_2.m(statement, "id");
                        int wordIndex = com.bumptech.glide.c_2.m(statement, "word");
                        int listIdIndex = com.bumptech.glide.c_2.m(statement, "word_magnet_list_id");
                        int deletedIndex = com.bumptech.glide.c_2.m(statement, "is_deleted");
                        ArrayList arrayList = new ArrayList();
                        while (statement.J()) {
                            arrayList.add(new Word(statement.A(idIndex), statement.k(wordIndex), statement.A(listIdIndex), ((int) statement.A(deletedIndex)) != 0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    W0.a_2 connection = (W0.a_2) obj;
                    String sql = (String) this.$sql;
                    Collection collection = (Set) this.$listIds;
                    String searchTerm = (String) this.$searchTerm;
                    t6.j_2.f("$searchTerm", searchTerm);
                    t6.j_2.f("_connection", connection);
                    W0.c_2 statement = connection.O(sql);
                    try {
                        Iterator iterator = collection.iterator();
                        int index = 1;
                        while (iterator.hasNext()) {
                            statement.e(index, ((Number) iterator.next()).longValue());
                            index++;
                        }
                        // The single search term follows the ids. With argCount 3, the term is
                        // bound at index 4.
                        statement.j(searchTerm, this.$argCount + 1);
                        int idIndex = com.bumptech.glide.c_2.m(statement, "id");
                        int wordIndex = com.bumptech.glide.c_2.m(statement, "word");
                        int listIdIndex = com.bumptech.glide.c_2.m(statement, "word_magnet_list_id");
                        int deletedIndex = com.bumptech.glide.c_2.m(statement, "is_deleted");
                        ArrayList arrayList = new ArrayList();
                        while (statement.J()) {
                            arrayList.add(new Word(statement.A(idIndex), statement.k(wordIndex), statement.A(listIdIndex), ((int) statement.A(deletedIndex)) != 0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    ColorPalette palette = (ColorPalette) obj;
                    PreferenceFragmentCompat preferenceFragmentCompat = (PreferenceFragmentCompat) this.$sql;
                    ColorPreferenceCompat colorPreferenceCompat = (ColorPreferenceCompat) this.$listIds;
                    functions.Callback callback = (functions.Callback) this.$searchTerm;
                    Iterable swatches;
                    int[] colors;
                    // A null palette, or a null swatch list, leaves colors null, and null is what
                    // gets passed to the picker.
                    if (palette != null && (swatches = java.util.Collections.unmodifiableList(palette.a)) != null) {
                        ArrayList rgbValues = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(swatches, 10));
                        for (C0.g_2 swatch : (Iterable<C0.g_2>) swatches) {
                            rgbValues.add(Integer.valueOf(swatch.d));
                        }
                        Object companion = SettingsFragment.Companion;
                        // One Integer is collected from each swatch's d field, and the list is
                        // then passed through f6.j_2.o0 with C0.a_2(13) and then f6.j_2.s0 to
                        // produce the int array.
                        colors = f6.j_2.s0(f6.j_2.o0(rgbValues, new C0.a_2(13)));
                    } else {
                        colors = null;
                    }
                    Object companion = SettingsFragment.Companion;
                    // Returns kotlin.Unit.INSTANCE once the picker call is made.
                    AdLauncher.showColorPicker(preferenceFragmentCompat, colorPreferenceCompat, this.$argCount, colors, callback);
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
