/*
 * Runs one deferred action, chosen by the constructor used: it either puts a
 * SystemForegroundService into the foreground with a notification or hands a bundle to a
 * ServiceHolder's callback. The two cases share fields, so target holds the service or the holder,
 * parcelable holds the Notification or the Bundle, and id and type are passed through unchanged.
 * run casts these fields according to kind, so each constructor must set them to matching types.
 */
package app.foreground;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

import service.ServiceHolder;

public final class ForegroundServiceRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Parcelable parcelable;
    public final int id;
    // 0 starts the foreground service, 1 forwards the bundle to the holder's callback
    public final int kind;

    public ForegroundServiceRunnable(SystemForegroundService systemForegroundService, int id, Notification notification, int type) {
        this.kind = 0;
        this.parcelable = notification;
        this.id = id;
        this.target = systemForegroundService;
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // From API 29 on, startForeground accepts a foreground service type, so type is
                // passed; older releases use the two-argument overload and type is dropped.
                if (Build.VERSION.SDK_INT >= 29) {
                    ((SystemForegroundService) this.target).startForeground(this.id, (Notification) this.parcelable, this.type);
                    return;
                } else {
                    ((SystemForegroundService) this.target).startForeground(this.id, (Notification) this.parcelable);
                    return;
                }
            default:
                ((ServiceHolder) this.target).callback.onAction(this.id, this.type, (Bundle) this.parcelable);
                return;
        }
    }

    public ForegroundServiceRunnable(ServiceHolder serviceHolder, int id, int type, Bundle bundle) {
        this.kind = 1;
        this.target = serviceHolder;
        this.id = id;
        this.type = type;
        this.parcelable = bundle;
    }
}
