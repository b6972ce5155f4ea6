/*
 * The external storage counterpart of ShowMediaPermissionCoroutine. Its body is created fresh
 * through invoke and create. It logs that a permission is required, keeps the picked Uri in
 * pendingUri and starts the storage permission flow through permissionLauncher. Nothing in the
 * body suspends, so it runs to the end in one call.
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

public final class ShowStoragePermissionCoroutine extends SuspendLambda implements SuspendFunction2 {

    public final PelbeRenImagePreviewActivity activity;
    public final Uri uri;

    public ShowStoragePermissionCoroutine(PelbeRenImagePreviewActivity pelbeRenImagePreviewActivity, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.activity = pelbeRenImagePreviewActivity;
        this.uri = uri;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScopeHolder = (CoroutineScope)object;
        // The scope is handed to create, which ignores it; the new instance copies only the
        // activity and the Uri.
        return ((ShowStoragePermissionCoroutine)this.create((Continuation)object2, coroutineScopeHolder)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        return new ShowStoragePermissionCoroutine(this.activity, this.uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.E(object);
        // This uses the same event name as the media images path, so the two cases cannot be told
        // apart in the logged events.
        Analytics.getInstance().logEvent("bgi_permission_required", null);
        Uri uri = this.uri;
        PelbeRenImagePreviewActivity pelbeRenImagePreviewActivity = this.activity;
        // Stored before the request so the grant path of PelbeRenCallback kind 3 can resume
        // with this Uri and then clear it.
        pelbeRenImagePreviewActivity.pendingUri = uri;
        // A denial arrives at PelbeRenCallback kind 3, which requests through
        // permissionLauncher again.
        pelbeRenImagePreviewActivity.handleImagePermission("android.permission.READ_EXTERNAL_STORAGE", "read external storage", pelbeRenImagePreviewActivity.permissionLauncher);
        return Unit.INSTANCE;
    }
}
