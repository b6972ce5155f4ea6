package helpers;

import app.magnets.AppPrefs;

import functions.CoroutineAction;

/**
 * The colour a default-style colour picker opens with, by kind: 8 the poem controls, 9 the magnet
 * background, 10 the magnet text (each the stored default, else the app's own default).
 */
public final class SettingsSupplier implements CoroutineAction<Integer> {
    private final int kind;

    public SettingsSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Integer invoke() {
        switch (kind) {
            case 8:
                return AppPrefs.getPrefs().getInt("defaultCanvasControlsColor", AppPrefs.defaultCanvasControlsColor);
            case 9:
                return AppPrefs.getPrefs().getInt("defaultMagnetBackgroundColor", -1);
            default:
                return AppPrefs.getPrefs().getInt("defaultMagnetTextColor", -16777216);
        }
    }
}
