package ads.launcher;

import app.magnets.AppPrefs;

/**
 * The padding of a word magnet's label at the magnet size of the settings (zalsaRioScaling), from
 * the label's own 10dp by 6dp at size 1.0.
 */
public final class SettingsTransformV3 {
    private SettingsTransformV3() {
    }

    public static int getHorizontalPadding() {
        return (int) (AppPrefs.getZalsaRioScaling() * com.bumptech.glide.c_2.o(10) + 0.5f);
    }

    public static int getVerticalPadding() {
        return (int) (AppPrefs.getZalsaRioScaling() * com.bumptech.glide.c_2.o(6) + 0.5f);
    }
}
