/*
 * One class serves as several of the preview activity's callbacks, with kind choosing what an
 * activity result means. A picker result hands the chosen Uri to onImagePicked. A permission
 * result resumes with the activity's pendingUri when granted and goes to handleImagePermission
 * when denied. The same object pads the toolbar and the root view from window insets, saving the
 * bottom inset in retryCount. It also pushes crop overlay changes into the crop image view.
 */
package app.pelberen;

import android.content.Intent;
import android.graphics.RectF;
import android.net.Uri;
import android.view.View;

import app.ui.view.WindowInsets;
import app.ui.view.WindowInsetsListener;

import com.melnetec.poetrymagnets.activity.MainActivity;
import com.melnetec.poetrymagnets.view.pelberen.PelbeRenImagePreviewActivity;
import com.yalantis.ucrop.callback.OverlayViewChangeListener;
import com.yalantis.ucrop.view.UCropView;

import app.tasks.CropRectRunnable;

import androidx.core.graphics.Insets;

import app.analytics.Analytics;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import checks.NullChecks;

public final class PelbeRenCallback
implements WindowInsetsListener, ActivityResultCallback, OverlayViewChangeListener {

    /**
     * Selects the branch in onActivityResult: 1, 2 and 3 have their own cases, and any other value
     * takes the default branch.
     */
    public final int kind;
    public final PelbeRenImagePreviewActivity activity;

    public PelbeRenCallback(PelbeRenImagePreviewActivity pelbeRenImagePreviewActivity, int n6) {
        this.kind = n6;
        this.activity = pelbeRenImagePreviewActivity;
    }

    @Override
    public void onActivityResult(Object object) {
        Uri uri = null;
        PelbeRenImagePreviewActivity pelbeRenImagePreviewActivity = this.activity;
        switch (kind) {
            default: {
                boolean bl = (Boolean)((Object)object);
                int n6 = PelbeRenImagePreviewActivity.DEFAULT_FLAGS;
                NullChecks.checkNotNullParameter("this$0", (Object)pelbeRenImagePreviewActivity);
                if (bl) {
                    Analytics.getInstance().logEvent("bgi_permission_granted", null);
                    // onImagePicked reads pendingUri before the next line clears it, so a second
                    // grant would pass null rather than the same Uri again.
                    pelbeRenImagePreviewActivity.onImagePicked(pelbeRenImagePreviewActivity.pendingUri);
                    pelbeRenImagePreviewActivity.pendingUri = null;
                } else {
                    Analytics.getInstance().logEvent("bgi_permission_denied", null);
                    // The default kind answers the media images permission and on denial uses
                    // settingsLauncher; kind 3 below does the same for external storage with
                    // permissionLauncher.
                    pelbeRenImagePreviewActivity.handleImagePermission("android.permission.READ_MEDIA_IMAGES", "read media images", pelbeRenImagePreviewActivity.settingsLauncher);
                }
                break;
            }
            case 3: {
                boolean bl = (Boolean)((Object)object);
                int n7 = PelbeRenImagePreviewActivity.DEFAULT_FLAGS;
                NullChecks.checkNotNullParameter("this$0", (Object)pelbeRenImagePreviewActivity);
                if (bl) {
                    Analytics.getInstance().logEvent("bgi_permission_granted", null);
                    pelbeRenImagePreviewActivity.onImagePicked(pelbeRenImagePreviewActivity.pendingUri);
                    pelbeRenImagePreviewActivity.pendingUri = null;
                } else {
                    Analytics.getInstance().logEvent("bgi_permission_denied", null);
                    pelbeRenImagePreviewActivity.handleImagePermission("android.permission.READ_EXTERNAL_STORAGE", "read external storage", pelbeRenImagePreviewActivity.permissionLauncher);
                }
                break;
            }
            case 2: {
                ActivityResult activityResult = (ActivityResult)object;
                int n8 = PelbeRenImagePreviewActivity.DEFAULT_FLAGS;
                NullChecks.checkNotNullParameter("this$0", (Object)pelbeRenImagePreviewActivity);
                // A cancelled pick can come back with no data; the null checks still let
                // onImagePicked run, with null, while the finish event is logged only when a Uri
                // came back.
                Intent intent = activityResult != null ? activityResult.getData() : null;
                Uri data = intent != null ? intent.getData() : null;
                if (data != null) {
                    Analytics.getInstance().logEvent("bgi_pick_from_gallery_finish", null);
                }
                Intent intent2 = activityResult != null ? activityResult.getData() : null;
                if (intent2 != null) {
                    uri = intent2.getData();
                }
                pelbeRenImagePreviewActivity.onImagePicked(uri);
                break;
            }
            case 1: {
                Uri uri2 = (Uri)object;
                int n9 = PelbeRenImagePreviewActivity.DEFAULT_FLAGS;
                NullChecks.checkNotNullParameter("this$0", (Object)pelbeRenImagePreviewActivity);
                pelbeRenImagePreviewActivity.onImagePicked(uri2);
            }
        }
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int n6 = PelbeRenImagePreviewActivity.DEFAULT_FLAGS;
        PelbeRenImagePreviewActivity pelbeRenImagePreviewActivity = this.activity;
        NullChecks.checkNotNullParameter("this$0", (Object)pelbeRenImagePreviewActivity);
        int typeMask = MainActivity.requestCode;
        // The type mask is read from MainActivity.requestCode.
        Insets insets = windowInsets.impl.getInsets(typeMask);
        View toolbar = pelbeRenImagePreviewActivity.toolbar;
        if (toolbar == null) {
            NullChecks.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        int top = insets.top;
        // Only the top inset goes to the toolbar, which keeps its other paddings.
        toolbar.setPadding(toolbar.getPaddingLeft(), top, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
        view.setBackgroundColor(-16777216);
        int n8 = view.getPaddingTop();
        int n9 = insets.left;
        int n10 = insets.right;
        int n11 = insets.bottom;
        // The view keeps its own top padding and takes the left, right and bottom insets; the
        // bottom inset is also kept in retryCount, which ScreenshotLayoutListener scales into the
        // overlay's vertical position.
        view.setPadding(n9, n8, n10, n11);
        pelbeRenImagePreviewActivity.retryCount = n11;
        // The insets are returned unchanged, so they are passed on rather than consumed.
        return windowInsets;
    }

    @Override
    public void onCropRectUpdated(RectF rectF) {
        int n6 = PelbeRenImagePreviewActivity.DEFAULT_FLAGS;
        PelbeRenImagePreviewActivity pelbeRenImagePreviewActivity = this.activity;
        NullChecks.checkNotNullParameter("this$0", (Object)pelbeRenImagePreviewActivity);
        UCropView uCropView = pelbeRenImagePreviewActivity.cropView;
        if (uCropView != null) {
            // The new rect is applied at once, and the follow-up with code 12 is posted so it runs
            // after the current pass on the view's message queue.
            uCropView.getCropImageView().setCropRect(rectF);
            View view = pelbeRenImagePreviewActivity.cropView;
            if (view != null) {
                view.post(new CropRectRunnable(pelbeRenImagePreviewActivity, 12, rectF));
                return;
            }
            NullChecks.throwUninitializedPropertyAccessException("uCropView");
            throw null;
        }
        NullChecks.throwUninitializedPropertyAccessException("uCropView");
        throw null;
    }
}
