package callback;

import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import com.melnetec.poetrymagnets.view.pelberen.PelbeRenImagePreviewActivity;
import com.yalantis.ucrop.callback.BitmapCropCallback;

import app.pelberen.ImageResolveLauncherKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The preview screen's crop callback (an R8 lambda-group entry, index 23): once the cropped image
 * is written it runs ImageResolveLauncher (result extras, then finish) in the activity's
 * lifecycle scope; a failed crop ends the loading state so the save button works again.
 */
public final class CropResultCallback implements BitmapCropCallback {
    public final PelbeRenImagePreviewActivity activity;

    public CropResultCallback(int index, PelbeRenImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> ImageResolveLauncherKt.ImageResolveLauncher(activity, resultUri, (Continuation) continuation));
    }

    @Override
    public void onCropFailure(Throwable t) {
        Log.w("PelbeRenImagePreview", "Crop failed", t);
        activity.setLoading(false);
        Toast.makeText(activity, "Unable to save the cropped image. Please try again.", Toast.LENGTH_SHORT).show();
    }
}
