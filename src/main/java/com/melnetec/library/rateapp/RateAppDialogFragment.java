/*
 * Shows a non-cancelable rate-the-app dialog and records today's date in the app preferences when
 * the dialog is cancelled. onCreateDialog builds the dialog from string resources. It gives each
 * of its three buttons a RateAppClickListener that carries this fragment and a button index, and
 * it attaches the listener passed to the constructor as the show listener.
 */
package com.melnetec.library.rateapp;

import rating.RateAppShowListener;
import rating.RateAppUtil;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.magnets.AppPrefs;

import com.google.android.gms.internal.measurement.I1_2;

import h.h_2;

import j$.time.LocalDate;

import ratingclicks.RateAppClickListener;

import dialogs.DialogBuilder;

public class RateAppDialogFragment extends DialogFragment {
   public final RateAppShowListener onShowListener;
   public final RateAppUtil rateAppUtil;

   public RateAppDialogFragment(RateAppUtil rateAppUtil, RateAppShowListener onShowListener) {
      super();
      // getClass() is called only for its null check, so a null rateAppUtil throws
      // NullPointerException here rather than at first use.
      rateAppUtil.getClass();
      this.rateAppUtil = rateAppUtil;
      this.onShowListener = onShowListener;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      // Remember when the user was last asked so the prompt is not shown again right away
      LocalDate today = LocalDate.now();
      SharedPreferences.Editor editor = AppPrefs.getPrefs().edit();
      I1_2.q(editor, "datePromptedForRating", today);
      editor.apply();
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      super.onCreateDialog(savedInstanceState);
      DialogBuilder builder = new DialogBuilder(requireContext());
      h_2 params = (h_2) builder.A;
      params.d = params.a.getText(R.string.library___rate_app_title___);
      params.f = params.a.getText(R.string.library___rate_app_message___);
      // Indices 0, 1 and 2 match the no thanks, maybe later and rate now labels that each listener
      // is attached to.
      RateAppClickListener noThanksListener = new RateAppClickListener(this,0);
      params.k = params.a.getText(R.string.library___no_thanks___);
      params.l = noThanksListener;
      builder.k(R.string.library___maybe_later___, new RateAppClickListener(this,1));
      builder.l(R.string.library___rate_now___, new RateAppClickListener(this,2));
      Dialog createdDialog = builder.h();
      setCancelable(false);
      Dialog dialog = getDialog();
      if (dialog != null) {
         dialog.setCancelable(false);
      }
      // Outside touches are turned off on the returned dialog itself, next to the fragment-level
      // setCancelable(false) above.
      createdDialog.setCanceledOnTouchOutside(false);
      createdDialog.setOnShowListener(onShowListener);
      return createdDialog;
   }
}
