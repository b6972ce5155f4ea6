/*
 * View click callback for the preview screen whose kind picks the action: kind 0 opens the gallery
 * picker and every other kind starts cropping and saving. It always returns Unit.
 */
package app.pelberen;

import android.view.View;

import com.melnetec.poetrymagnets.view.pelberen.PelbeRenImagePreviewActivity;

import kotlin.Unit;

import functions.Callback;

import checks.NullChecks;

public final class PreviewActionHandler implements Callback {

    public final int kind;
    public final PelbeRenImagePreviewActivity activity;

    public PreviewActionHandler(PelbeRenImagePreviewActivity pelbeRenImagePreviewActivity, int n6) {
        this.kind = n6;
        this.activity = pelbeRenImagePreviewActivity;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        PelbeRenImagePreviewActivity pelbeRenImagePreviewActivity = this.activity;
        int n6 = kind;
        View view = (View)object;
        int n7 = PelbeRenImagePreviewActivity.DEFAULT_FLAGS;
        switch (n6) {
            default: {
                NullChecks.checkNotNullParameter("this$0", (Object)pelbeRenImagePreviewActivity);
                // Loading is switched on before cropAndSaveImage starts, and nothing in this
                // handler switches it off again.
                pelbeRenImagePreviewActivity.setLoading(true);
                pelbeRenImagePreviewActivity.cropAndSaveImage();
                break;
            }
            case 0: {
                NullChecks.checkNotNullParameter("this$0", (Object)pelbeRenImagePreviewActivity);
                pelbeRenImagePreviewActivity.pickFromGallery();
            }
        }
        return unit;
    }
}
