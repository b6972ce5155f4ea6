/*
 * Dialog button handler whose mode picks the action: mode 0 has the activity launch the
 * notification permission request, and every other mode reports false to a permission-change
 * callback.
 */
package app.ui.main;

import android.content.DialogInterface;

import com.melnetec.poetrymagnets.activity.MainActivity;

import functions.Callback;
import checks.NullChecks;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogButtonListener(int mode, Object obj) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                int offset = MainActivity.fabTranslationOffset;
                MainActivity mainActivity = (MainActivity) obj;
                NullChecks.checkParameter("this$0", mainActivity);
                mainActivity.notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                return;
            default:
                int defaultOffset = MainActivity.fabTranslationOffset;
                NullChecks.checkParameter("$onPermissionChanged", (Callback) obj);
                ((Callback) obj).invoke(Boolean.FALSE);
                return;
        }
    }
}
