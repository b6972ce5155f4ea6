/*
 * Implements one callback whose action is picked by the kind given to the constructor: 0 dismisses
 * the captured dialog, 1 recolors that dialog's message text, and any other value logs a
 * premium-upgrade analytics event and asks the hosting MainActivity to show its background image.
 * The argument type invoke expects depends on kind (a MaterialDialog for 0 and the default branch,
 * DialogMessageSettings for 1), so a kind paired with the wrong argument fails on the cast.
 */
package app.poem;

import android.app.Activity;
import android.content.Context;

import androidx.datastore.preferences.protobuf.ContextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.message.DialogMessageSettings;
import com.melnetec.poetrymagnets.activity.MainActivity;
import com.melnetec.poetrymagnets.view.poem.WordPromptView;
import com.google.firebase.analytics.FirebaseAnalytics;

import checks.NullChecks;
import kotlin.Unit;
import functions.Callback;
import androidx.core.content.ContextCompat;
import analytics.Analytics;

public final class DialogActionCallback implements Callback {
    /**
     * Values other than 0 and 1 all take the default branch.
     */
    public final int kind;
    public final MaterialDialog dialog;

    public DialogActionCallback(MaterialDialog materialDialog, int i) {
        this.kind = i;
        this.dialog = materialDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MaterialDialog materialDialog = this.dialog;
        switch (i) {
            case 0:
                MaterialDialog materialDialog2 = (MaterialDialog) obj;
                NullChecks.checkNotNullParameter("$this_show", materialDialog);
                NullChecks.checkNotNullParameter("it", materialDialog2);
                // Dismisses the captured dialog; the argument is only null-checked.
                materialDialog.dismiss();
                return unit;
            case 1:
                DialogMessageSettings dialogMessageSettings = (DialogMessageSettings) obj;
                int state = WordPromptView.UNSET_VALUE;
                NullChecks.checkNotNullParameter("$this_show", materialDialog);
                NullChecks.checkNotNullParameter("$this$message", dialogMessageSettings);
                // The color resource is resolved against the dialog's own context.
                int color = ContextCompat.getColor(materialDialog.getContext(), 2131099707);
                dialogMessageSettings.getMessageTextView().setTextColor(color);
                return unit;
            default:
                NullChecks.checkNotNullParameter("it", (MaterialDialog) obj);
                FirebaseAnalytics analytics = Analytics.getInstance();
                MainActivity mainActivity = null;
                // The event is logged before the activity lookup, so it is recorded even when no
                // MainActivity is found.
                analytics.logEvent("premium_upgrade_from_import_words", null);
                Context context = materialDialog.getContext();
                NullChecks.checkNotNullExpressionValue("getContext(...)", context);
                Activity activity = ContextUtils.getActivity(context);
                // A context that unwraps to no Activity, or to another kind of Activity, leaves
                // mainActivity null, and then nothing is shown.
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    mainActivity.showBackgroundImage();
                }
                return unit;
        }
    }
}
