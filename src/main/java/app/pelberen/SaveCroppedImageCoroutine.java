/*
 * Finishes the preview activity with the crop result. Its body runs once through invoke and
 * create. It puts the original file's name, the cropped file's name and the crop image view's
 * matrix as text into a result Intent, sets that as the activity result and finishes. uCropView
 * must already be set, or the body throws before any result is set.
 */
package app.pelberen;

import kotlinx.coroutines.CoroutineScope;

import androidx.core.net.UriKt;

import android.content.Intent;
import android.graphics.Matrix;
import android.net.Uri;

import com.melnetec.poetrymagnets.view.pelberen.PelbeRenImagePreviewActivity;
import com.yalantis.ucrop.view.UCropView;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k6.SuspendLambda;

import functions.SuspendFunction2;

import checks.NullChecks;

import java.io.File;

public final class SaveCroppedImageCoroutine extends SuspendLambda
implements SuspendFunction2 {

    public final File originalFile;
    public final Uri croppedUri;
    public final PelbeRenImagePreviewActivity activity;

    public SaveCroppedImageCoroutine(File file, Uri uri, PelbeRenImagePreviewActivity pelbeRenImagePreviewActivity, Continuation continuation) {
        super(2, continuation);
        this.originalFile = file;
        this.croppedUri = uri;
        this.activity = pelbeRenImagePreviewActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScopeHolder = (CoroutineScope)object;
        // The scope is passed to create, which ignores it; only the continuation is carried into
        // the new instance.
        return ((SaveCroppedImageCoroutine)this.create((Continuation)object2, coroutineScopeHolder)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        Uri uri = this.croppedUri;
        PelbeRenImagePreviewActivity pelbeRenImagePreviewActivity = this.activity;
        return new SaveCroppedImageCoroutine(this.originalFile, uri, pelbeRenImagePreviewActivity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.E(object);
        Intent intent = new Intent();
        intent.putExtra("originalBackgroundImageFileName", this.originalFile.getName());
        // toFile accepts only a Uri with the file scheme and throws otherwise; only the file name,
        // not the path, is stored.
        intent.putExtra("croppedBackgroundImageFileName", UriKt.toFile(this.croppedUri).getName());
        PelbeRenImagePreviewActivity pelbeRenImagePreviewActivity = this.activity;
        UCropView uCropView = pelbeRenImagePreviewActivity.cropView;
        if (uCropView != null) {
            Matrix imageMatrix = uCropView.getCropImageView().getImageMatrix();
            NullChecks.checkNotNullExpressionValue("getImageMatrix(...)", imageMatrix);
            // An android.graphics.Matrix holds nine values, read row by row.
            float[] values = new float[9];
            imageMatrix.getValues(values);
            StringBuilder builder = new StringBuilder();
            builder.append("");
            int n7 = 0;
            for (float f3 : values) {
                // The counter is raised before the test, so a comma goes before every value but
                // the first: an identity matrix becomes 1.0,0.0,0.0,0.0,1.0,0.0,0.0,0.0,1.0 with
                // no spaces or brackets.
                if (++n7 > 1) {
                    builder.append(",");
                }
                builder.append(String.valueOf(f3));
            }
            builder.append("");
            String string = builder.toString();
            intent.putExtra("croppedBackgroundImageMatrix", string);
            // The result is set before finish so that the caller receives this Intent.
            pelbeRenImagePreviewActivity.setResult(-1, intent);
            pelbeRenImagePreviewActivity.finish();
            return Unit.INSTANCE;
        }
        NullChecks.throwUninitializedPropertyAccessException("uCropView");
        throw null;
    }
}
