/*
 * Dialog click handler that asks for a permission again: each press launches the stored launcher
 * with the stored permission name, and the result goes to whatever callback that launcher was
 * registered with. The dialog and the button index are ignored.
 */
package app.pelberen;

import android.content.DialogInterface;

import com.melnetec.poetrymagnets.view.pelberen.PelbeRenImagePreviewActivity;

import androidx.activity.result.ActivityResultLauncher;

import checks.NullChecks;

public final class PermissionRetryListener implements DialogInterface.OnClickListener {

    public final ActivityResultLauncher launcher;
    public final String permission;

    public PermissionRetryListener(ActivityResultLauncher permissionRequestLauncher, String string) {
        this.launcher = permissionRequestLauncher;
        this.permission = string;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n6) {
        int n7 = PelbeRenImagePreviewActivity.DEFAULT_FLAGS;
        ActivityResultLauncher permissionRequestLauncher = this.launcher;
        NullChecks.checkNotNullParameter("$permissionRequestLauncher", (Object)permissionRequestLauncher);
        permissionRequestLauncher.launch(this.permission);
    }
}
