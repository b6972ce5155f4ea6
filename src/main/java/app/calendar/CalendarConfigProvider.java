/*
 * Calendar callbacks that can also hand back the CalendarConfig currently in force.
 */
package app.calendar;

import app.callbacks.CalendarCallbacks;

public interface CalendarConfigProvider extends CalendarCallbacks {
    CalendarConfig getConfig();
}
