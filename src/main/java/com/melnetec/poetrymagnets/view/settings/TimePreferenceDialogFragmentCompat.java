/*
 * Edits a TimePreference through a TimePickerDialog seeded from the preference's selectedTime, or
 * from the current time when none is set. TimeSetListener is given this fragment when the picker
 * is built. When the dialog closes, a non-null selectedTime on this fragment is copied into the
 * preference, persisted as LocalTime text and shown as the formatted summary.
 */
package com.melnetec.poetrymagnets.view.settings;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;

import androidx.preference.DialogPreference;
import androidx.preference.PreferenceDialogFragmentCompat;

import j$.time.LocalTime;

import app.magnets.AppPrefs;

import timepicker.TimeSetListener;

public final class TimePreferenceDialogFragmentCompat extends PreferenceDialogFragmentCompat {
    public LocalTime selectedTime;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogPreference preference = getPreference();
        TimePreference timePreference;
        // A preference of any other type leaves timePreference null, so the picker opens at the
        // current time.
        if (preference instanceof TimePreference) {
            timePreference = (TimePreference) preference;
        } else {
            timePreference = null;
        }
        LocalTime time;
        if (timePreference == null || (time = timePreference.selectedTime) == null) {
            time = LocalTime.now();
        }
        // The last argument false opens the picker in 12-hour mode.
        return new TimePickerDialog(getContext(), new TimeSetListener(this), time.getHour(), time.getMinute(), false);
    }

    @Override
    public final void onDialogClosed(boolean positiveResult) {
        DialogPreference preference = getPreference();
        TimePreference timePreference;
        if (preference instanceof TimePreference) {
            timePreference = (TimePreference) preference;
        } else {
            timePreference = null;
        }
        if (timePreference != null) {
            // Saving depends only on selectedTime being set on this fragment; positiveResult is
            // not read. A null selectedTime leaves the preference unchanged.
            LocalTime time = selectedTime;
            if (time != null) {
                timePreference.selectedTime = time;
                // Goes through persist because persistString is protected in Preference.
                timePreference.persist(String.valueOf(time));
                timePreference.setSummary(time.format(AppPrefs.timeFormatter));
            }
        }
    }
}
