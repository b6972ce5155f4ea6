package ratingclicks;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.google.android.gms.internal.measurement.I1_2;
import com.melnetec.library.rateapp.RateAppDialogFragment;

import app.magnets.AppPrefs;

import j$.time.LocalDate;

/**
 * The rate-app dialog's buttons: 0 no thanks (never prompt again), 1 maybe later (prompt again after
 * the interval, counted from today), 2 rate now (open the store page; never prompt again).
 */
public final class RateAppClickListener implements DialogInterface.OnClickListener {
    public final RateAppDialogFragment fragment;
    public final int kind;

    public RateAppClickListener(RateAppDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = AppPrefs.getPrefs().edit();
        if (kind == 1) {
            I1_2.q(editor, "datePromptedForRating", LocalDate.now());
        } else {
            editor.putBoolean("shouldPromptUserForRating", false);
        }
        editor.apply();
        if (kind == 2) {
            fragment.rateAppUtil.openStorePage(fragment.requireContext());
        }
    }
}
