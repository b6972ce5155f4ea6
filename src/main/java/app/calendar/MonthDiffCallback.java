/*
 * Compares list elements of five types, chosen by kind: 0 CalendarMonth, 1 ListItem, 2 Canvas2, 3
 * Word, and anything else CategoryInfo. Method a uses equals for every type except Word, where
 * only the word text is compared through j_2.a. Method b compares dates for months and the numeric
 * id field for the other types.
 */
package app.calendar;

import M0.b_2;

import com.melnetec.poetrymagnets.data.entity.Canvas2;
import com.melnetec.poetrymagnets.data.entity.CategoryInfo;
import com.melnetec.poetrymagnets.data.entity.Word;
import app.ui.items.ListItem;

import t6.j_2;

public final class MonthDiffCallback extends b_2 {
    public final int kind;

    /**
     * kind must match the element type of the list being diffed; a mismatch throws
     * ClassCastException on the first comparison.
     */
    public MonthDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final boolean a(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((CalendarMonth) obj).equals((CalendarMonth) obj2);
            case 1:
                return ((ListItem) obj).equals((ListItem) obj2);
            case 2:
                return ((Canvas2) obj).equals((Canvas2) obj2);
            case 3:
                // Two words count as equal when their word text matches, so a change in any other
                // field goes unnoticed here.
                Word word = (Word) obj;
                Word word2 = (Word) obj2;
                return j_2.a(word.word, word2.word);
            // Every kind above 3 lands here, including the 4 used by the word-list adapter.
            default:
                return ((CategoryInfo) obj).equals((CategoryInfo) obj2);
        }
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CalendarMonth month = (CalendarMonth) obj;
                CalendarMonth month2 = (CalendarMonth) obj2;
                return month.date.equals(month2.date);
            case 1:
                ListItem listItem = (ListItem) obj;
                ListItem listItem2 = (ListItem) obj2;
                return listItem.id == listItem2.id;
            case 2:
                Canvas2 canvas = (Canvas2) obj;
                Canvas2 canvas2 = (Canvas2) obj2;
                return canvas.id == canvas2.id;
            case 3:
                Word word = (Word) obj;
                Word word2 = (Word) obj2;
                return word.id == word2.id;
            // The id comparison uses ==, so an object-typed id would be compared by reference.
            default:
                CategoryInfo categoryInfo = (CategoryInfo) obj;
                CategoryInfo categoryInfo2 = (CategoryInfo) obj2;
                return categoryInfo.id == categoryInfo2.id;
        }
    }
}
