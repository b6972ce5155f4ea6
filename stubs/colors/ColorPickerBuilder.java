package colors;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

/**
 * ColorPickerDialog.Builder as the decompiled code fills it (fields set directly): create() and
 * build() hand the settings on to the real builder. Unset fields keep the real builder's defaults;
 * buttonTextRes labels the neutral button that leads from the presets to the custom picker.
 */
public final class ColorPickerBuilder {
    public Integer color;
    public int[] presets;
    public int titleRes;
    public int buttonTextRes;

    public ColorPickerDialog create() {
        ColorPickerDialog.Builder builder = ColorPickerDialog.newBuilder();
        if (color != null) {
            builder.setColor(color);
        }
        if (presets != null) {
            builder.setPresets(presets);
        }
        if (titleRes != 0) {
            builder.setDialogTitle(titleRes);
        }
        if (buttonTextRes != 0) {
            builder.setCustomButtonText(buttonTextRes);
        }
        return builder.create();
    }

    public ColorPickerDialog build() {
        return create();
    }
}
