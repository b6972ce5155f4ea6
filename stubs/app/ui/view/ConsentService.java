package app.ui.view;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Misnamed view helper: refresh(view) = ViewCompat.requestApplyInsets(view). */
public final class ConsentService {
    private ConsentService() {
    }

    public static void refresh(View view) {
        ViewCompat.requestApplyInsets(view);
    }
}
