/*
 * Routes a dialog button press on the preview activity to one of three actions chosen by kind. The
 * actions are opening the gallery picker, leaving with no image when isOutputImage is true, or
 * sending the user to this app's system settings page. Kinds 1 and 3 share one action, and so do 2
 * and every value outside 0 to 3.
 */
package app.pelberen;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.melnetec.poetrymagnets.view.pelberen.PelbeRenImagePreviewActivity;

import checks.NullChecks;

public final class PelbeRenDialogClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final PelbeRenImagePreviewActivity activity;

    public PelbeRenDialogClickListener(PelbeRenImagePreviewActivity pelbeRenImagePreviewActivity, int n6) {
        this.kind = n6;
        this.activity = pelbeRenImagePreviewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n6) {
        PelbeRenImagePreviewActivity pelbeRenImagePreviewActivity = this.activity;
        switch (kind) {
            default: {
                int n7 = PelbeRenImagePreviewActivity.DEFAULT_FLAGS;
                NullChecks.checkNotNullParameter("this$0", (Object)pelbeRenImagePreviewActivity);
                pelbeRenImagePreviewActivity.pickFromGallery();
                break;
            }
            case 3: {
                int n8 = PelbeRenImagePreviewActivity.DEFAULT_FLAGS;
                NullChecks.checkNotNullParameter("this$0", (Object)pelbeRenImagePreviewActivity);
                // When isOutputImage is false, the press does nothing further and the activity
                // stays as it is.
                if (pelbeRenImagePreviewActivity.isOutputImage()) {
                    pelbeRenImagePreviewActivity.onNoImagePicked();
                }
                break;
            }
            case 2: {
                int n9 = PelbeRenImagePreviewActivity.DEFAULT_FLAGS;
                NullChecks.checkNotNullParameter("this$0", (Object)pelbeRenImagePreviewActivity);
                pelbeRenImagePreviewActivity.pickFromGallery();
                break;
            }
            case 1: {
                int n10 = PelbeRenImagePreviewActivity.DEFAULT_FLAGS;
                NullChecks.checkNotNullParameter("this$0", (Object)pelbeRenImagePreviewActivity);
                if (pelbeRenImagePreviewActivity.isOutputImage()) {
                    pelbeRenImagePreviewActivity.onNoImagePicked();
                }
                break;
            }
            case 0: {
                int n11 = PelbeRenImagePreviewActivity.DEFAULT_FLAGS;
                NullChecks.checkNotNullParameter("this$0", (Object)pelbeRenImagePreviewActivity);
                // The flag is raised before startActivity, so it is already set by the time the
                // activity is left for the settings screen.
                pelbeRenImagePreviewActivity.pendingStoragePermission = true;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The settings action takes a package Uri naming this app, built as package:
                // followed by the name from getPackageName.
                intent.setData(Uri.parse((String)("package:" + pelbeRenImagePreviewActivity.getPackageName())));
                pelbeRenImagePreviewActivity.startActivity(intent);
            }
        }
    }
}
