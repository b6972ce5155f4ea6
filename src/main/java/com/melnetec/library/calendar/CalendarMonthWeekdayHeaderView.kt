/*
 * Builds a header row of weekday cells. The init block reads one styled attribute and then adds
 * seven cells, each with equal row and column weight, so the cells share the row's width.
 * daysOfTheWeekSorted reorders the week so that it begins at firstDayOfWeek, which is fixed at
 * Sunday.
 */
package com.melnetec.library.calendar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import cells.CalendarCellView
import java.time.DayOfWeek
import q0.j_2
import q0.m_2
import styling.StyleableAttributes

internal class CalendarMonthWeekdayHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : m_2(context, attrs, defStyleAttr) {

    @JvmField
    val firstDayOfWeek: DayOfWeek = DayOfWeek.SUNDAY

    /**
     * With Sunday (value 7) first, Monday keys to (1 - 7 + 7) % 7 = 1, Sunday to 0 and Saturday to
     * 6. The list therefore runs from Sunday to Saturday, and the + 7 keeps each key from going
     * negative.
     */
    private val daysOfTheWeekSorted: List<DayOfWeek>
        get() {
            // Order the week so that it starts at firstDayOfWeek
            return DayOfWeek.entries.sortedWith { first, second ->
                ((first.value - firstDayOfWeek.value + 7) % 7) - ((second.value - firstDayOfWeek.value + 7) % 7)
            }
        }

    init {
        context.theme.obtainStyledAttributes(attrs, StyleableAttributes.weekdayHeaderAttrs, 0, 0).apply {
            try {
                getColorStateList(0)
            } finally {
                // The recycle call sits in finally, so the typed array is released even if the
                // read throws.
                recycle()
            }
            for (dow in 0..6) {
                val dayOfTheWeek = CalendarCellView(context)
                // The cast needs the cell text's existing params to be LinearLayout.LayoutParams;
                // any other type throws ClassCastException.
                val cellTextParams = (dayOfTheWeek.cellText.layoutParams as LinearLayout.LayoutParams).apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    gravity = Gravity.CENTER
                }
                dayOfTheWeek.setPadding(0, 0, 0, 0)
                dayOfTheWeek.cellText.layoutParams = cellTextParams
                dayOfTheWeek.cellText.maxLines = 1
                dayOfTheWeek.cellText.isSingleLine = true
                // The size is in sp units, so it follows the user's font scale.
                dayOfTheWeek.cellText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
                // Layout params for this grid: one equally weighted cell per weekday
                val rowSpec = m_2.v(
                    Int.MIN_VALUE, // Unspecified
                    1,
                    m_2.P,
                    1F
                )
                val columnSpec = m_2.v(
                    Int.MIN_VALUE, // Unspecified
                    1,
                    m_2.P,
                    1F
                )
                val layoutParams = j_2(rowSpec, columnSpec).apply {
                    this.width = 0 // The width will be determined by weight
                }
                addView(dayOfTheWeek, layoutParams)
            }
        }
    }

}
