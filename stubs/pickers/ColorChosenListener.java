package pickers;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

/**
 * The colour picker's ColorPickerDialogListener narrowed to the chosen colour: the real
 * onColorSelected(dialogId, color) hands on to onColorChosen(color); dismissal needs nothing.
 */
public interface ColorChosenListener extends ColorPickerDialogListener {
    void onColorChosen(int color);

    @Override
    default void onColorSelected(int dialogId, int color) {
        onColorChosen(color);
    }

    @Override
    default void onDialogDismissed(int dialogId) {
    }
}
