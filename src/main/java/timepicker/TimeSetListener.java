package timepicker;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.melnetec.poetrymagnets.view.settings.TimePreferenceDialogFragmentCompat;

import j$.time.LocalTime;

/** The time picker's answer: the picked hour and minute become the dialog fragment's selectedTime. */
public final class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
    private final TimePreferenceDialogFragmentCompat fragment;

    public TimeSetListener(TimePreferenceDialogFragmentCompat fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        fragment.selectedTime = LocalTime.of(hourOfDay, minute);
    }
}
