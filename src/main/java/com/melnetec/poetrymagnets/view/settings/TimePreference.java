/*
 * Stores a time of day as preference text. The default comes from XML and is parsed through
 * TimeParser. On setup the initial time is chosen from the stored text, then the default, then the
 * current time. The chosen time is then written back, kept in selectedTime for the dialog
 * fragment, and shown as the formatted summary.
 */
package com.melnetec.poetrymagnets.view.settings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import j$.time.LocalTime;

import app.magnets.AppPrefs;

import timeparsing.TimeParser;

public final class TimePreference extends DialogPreference {
    public LocalTime selectedTime;

    public TimePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Stores the time text; the time picker dialog cannot reach the protected persistString. */
    public final boolean persist(String value) {
        return persistString(value);
    }

    @Override
    public final Object onGetDefaultValue(TypedArray array, int index) {
        // The XML default string is parsed here, so onSetInitialValue receives a LocalTime or
        // whatever TimeParser returns.
        return TimeParser.parse(array.getString(index));
    }

    @Override
    public final void onSetInitialValue(Object defaultValue) {
        String summary = null;
        // getPersistedString(null) yields null when nothing is stored yet, so TimeParser receives
        // null on the first run.
        LocalTime time = TimeParser.parse(getPersistedString(null));
        // Falls back to the default value, then to the current time
        if (time == null) {
            if (defaultValue instanceof LocalTime) {
                time = (LocalTime) defaultValue;
            } else {
                time = null;
            }
            if (time == null) {
                time = LocalTime.now();
            }
        }
        selectedTime = time;
        // The chosen time is persisted even when it came from a fallback, so later runs read it
        // back as the stored value. It is saved as LocalTime text, for example 07:30.
        persistString(String.valueOf(time));
        setSummary(time != null ? time.format(AppPrefs.timeFormatter) : summary);
    }
}
