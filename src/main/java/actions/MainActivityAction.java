package actions;

import android.view.View;

import com.melnetec.poetrymagnets.activity.MainActivity;

/** The app's snackbar actions on the main activity; 0 ("Settings"): the app's notification settings. */
public final class MainActivityAction implements View.OnClickListener {
    private final MainActivity activity;
    private final int kind;

    public MainActivityAction(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        app.util.IntArrays.showColorPalette(activity);
    }
}
