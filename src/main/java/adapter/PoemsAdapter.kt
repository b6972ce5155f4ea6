package adapter

/**
 * The poem list's adapter (GarraNorFragment) is the kind-1 role of the merged CalendarMonthAdapter:
 * its (Context, GarraNorFragment) constructor binds canvases to GarraNorItemHolder rows (item_poem).
 */
typealias PoemsAdapter = app.calendar.CalendarMonthAdapter
