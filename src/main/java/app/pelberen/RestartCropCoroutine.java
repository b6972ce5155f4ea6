/*
 * Restarts the preview activity on a new image. invoke builds a fresh copy through create and runs
 * its body at once. The body copies the current intent's extras, drops the saved image matrix, and
 * writes the new input and output Uris under UCrop's extra keys. It then puts the extras back on
 * the intent and calls recreate, so the recreated activity reads the new pair. The body has no
 * suspension point and completes in one call.
 */
package app.pelberen;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;
import android.os.Bundle;

import com.melnetec.poetrymagnets.view.pelberen.PelbeRenImagePreviewActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k6.SuspendLambda;

import functions.SuspendFunction2;

public final class RestartCropCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final PelbeRenImagePreviewActivity activity;
    public final Uri inputUri;
    public final Uri outputUri;

    public RestartCropCoroutine(PelbeRenImagePreviewActivity pelbeRenImagePreviewActivity, Uri uri, Uri uri2, Continuation continuation) {
        super(2, continuation);
        this.activity = pelbeRenImagePreviewActivity;
        this.inputUri = uri;
        this.outputUri = uri2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScopeHolder = (CoroutineScope)object;
        return ((RestartCropCoroutine)this.create((Continuation)object2, coroutineScopeHolder)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        Uri uri = this.inputUri;
        Uri uri2 = this.outputUri;
        return new RestartCropCoroutine(this.activity, uri, uri2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.E(object);
        int n6 = PelbeRenImagePreviewActivity.DEFAULT_FLAGS;
        PelbeRenImagePreviewActivity pelbeRenImagePreviewActivity = this.activity;
        Bundle bundle = new Bundle(pelbeRenImagePreviewActivity.getIntent().getExtras());
        // The saved matrix belonged to the previous image, so it is removed rather than applied to
        // the new one.
        bundle.remove("initialImageMatrixValues");
        bundle.putParcelable("com.yalantis.ucrop.InputUri", this.inputUri);
        bundle.putParcelable("com.yalantis.ucrop.OutputUri", this.outputUri);
        // replaceExtras has to come before recreate, because a recreated activity receives the
        // same intent object.
        pelbeRenImagePreviewActivity.getIntent().replaceExtras(bundle);
        pelbeRenImagePreviewActivity.recreate();
        return Unit.INSTANCE;
    }
}
