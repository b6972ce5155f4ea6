package app.callbacks;

/** The calendar callbacks under the spelling CalendarConfigProvider extends: app.calendar.CalendarCallbacks. */
public interface CalendarCallbacks extends app.calendar.CalendarCallbacks {
}
