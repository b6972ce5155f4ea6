package helpers;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The settings screen's default background image: the original image file, its cropped file and
 * the crop matrix (all three, or none), stored as the default style for new poems.
 */
public final class SettingsHelper {
    private final SharedPreferences preferences;

    public SettingsHelper(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** Nulls remove the default image. */
    public void update(String originalFileName, String croppedFileName, String croppedMatrix) {
        preferences.edit()
                .putString("defaultCanvasOriginalBgImageFileName", originalFileName)
                .putString("defaultCanvasCroppedBgImageFileName", croppedFileName)
                .putString("defaultCanvasCroppedBgImageMatrix", croppedMatrix)
                .apply();
    }
}
