/*
 * Runs when a picked image needs the media images permission. Its body is created fresh through
 * invoke and create. It logs that the permission is required, parks the Uri on the activity and
 * starts the permission flow with settingsLauncher. The body has no suspension point and returns
 * Unit in one call.
 */
package app.pelberen;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import com.melnetec.poetrymagnets.view.pelberen.PelbeRenImagePreviewActivity;

import app.analytics.Analytics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k6.SuspendLambda;

import functions.SuspendFunction2;

public final class ShowMediaPermissionCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final PelbeRenImagePreviewActivity activity;
    public final Uri uri;

    public ShowMediaPermissionCoroutine(PelbeRenImagePreviewActivity pelbeRenImagePreviewActivity, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.activity = pelbeRenImagePreviewActivity;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScopeHolder = (CoroutineScope)object;
        return ((ShowMediaPermissionCoroutine)this.create((Continuation)object2, coroutineScopeHolder)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        return new ShowMediaPermissionCoroutine(this.activity, this.uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.E(object);
        // The event is logged before any request is made, so it counts every time the permission
        // was needed, whatever the outcome.
        Analytics.getInstance().logEvent("bgi_permission_required", null);
        Uri uri = this.uri;
        PelbeRenImagePreviewActivity pelbeRenImagePreviewActivity = this.activity;
        // Stored before the request so the grant path of PelbeRenCallback's default kind can
        // use it and then clear it.
        pelbeRenImagePreviewActivity.pendingUri = uri;
        // The permission name goes with its readable label and settingsLauncher, the same
        // arguments the denial path of PelbeRenCallback's default kind passes.
        pelbeRenImagePreviewActivity.handleImagePermission("android.permission.READ_MEDIA_IMAGES", "read media images", pelbeRenImagePreviewActivity.settingsLauncher);
        return Unit.INSTANCE;
    }
}
