/*
 * Builds the Intent that opens the crop screen for a canvas background. It configures the UCrop
 * options and picks the source image. The source is the saved image if there is one, or else a
 * placeholder Uri created on the IO dispatcher. It derives an output file from that source, then
 * points UCrop's intent at PelbeRenImagePreviewActivity while keeping UCrop's extras. The fragment
 * container's size sets the crop aspect ratio, so it should already be laid out when this is
 * called.
 */
package app.pelberen;

import coroutines.CoroutineBuilders;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentContainerView;

import app.data.PelbeRenImageUtil;

import com.melnetec.poetrymagnets.activity.MainActivity;
import com.melnetec.poetrymagnets.view.pelberen.PelbeRenImagePreviewActivity;
import com.yalantis.ucrop.UCrop;

import coroutines.CoroutineDispatchers;

import checks.NullChecks;

import java.io.File;

public abstract class CropIntentFactory {

    public static Intent createCropIntent(MainActivity activity, String pelbeRenImageFileName, String initialImageMatrixValues, Long canvasId, PelbeRenImageUtil pelbeRenImageUtil) {

        NullChecks.checkNotNullParameter("pelbeRenImageUtil", pelbeRenImageUtil);
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(false);
        options.setShowCropGrid(false);
        // The frame's ratio is the fragment container's width to its height, so a 1080 by 1920
        // container gives a 1080:1920 frame; a container not yet measured reports 0 for both.
        options.withAspectRatio(((FragmentContainerView) activity.getBinding().fragmentContainer).getWidth(), ((FragmentContainerView) activity.getBinding().fragmentContainer).getHeight());
        options.setHideBottomControls(true);
        options.setAllowedGestures(3, 3, 3);
        options.setToolbarColor(-16777216);
        options.setToolbarWidgetColor(-1);
        options.setStatusBarColor(activity.getWindow().getStatusBarColor());

        File imageFile;
        Uri sourceUri;
        // The assignment inside the condition runs only when the name is non-null, and a file that
        // is missing or zero bytes long counts as no image.
        if (pelbeRenImageFileName != null
                && (imageFile = pelbeRenImageUtil.resolveFile(pelbeRenImageFileName)).exists()
                && imageFile.length() != 0L) {
            sourceUri = Uri.fromFile(imageFile);
        }
        else {
            // without a saved image the saved matrix does not apply
            sourceUri = null;
            initialImageMatrixValues = null;
        }

        if (sourceUri == null) {
            // runBlocking holds the calling thread until the IO work returns the placeholder Uri,
            // and a null result fails the check below.
            Object result = CoroutineBuilders.runBlocking(CoroutineDispatchers.IO, new PlaceholderUriCreator(pelbeRenImageUtil, null));
            NullChecks.checkNotNull(result);
            sourceUri = (Uri) result;
        }

        final String path = (String) pelbeRenImageUtil.directoryPath;
        NullChecks.checkNotNullParameter("path", path);
        final Uri outputUri = Uri.fromFile(pelbeRenImageUtil.createOutputFile(sourceUri, path));
        NullChecks.checkNotNullExpressionValue("fromFile(...)", outputUri);
        final Intent intent = UCrop.of(sourceUri, outputUri).withOptions(options).getIntent(activity);
        // Replacing only the target class keeps every extra UCrop put on the intent while sending
        // it to the preview activity.
        intent.setClass(activity, PelbeRenImagePreviewActivity.class);
        intent.putExtra("canvasId", canvasId);
        intent.putExtra("initialImageMatrixValues", initialImageMatrixValues);
        intent.putExtra("initialSourceUri", sourceUri);
        return intent;

    }

}
