/*
 * Holds the ComponentName of SystemJobService for the app's own package, plus a class-wide log tag
 * built once through Logger.tagWithPrefix.
 */
package app.jobscheduler;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import i1.Logger;

public final class SystemJobInfoConverter {
    public final ComponentName component;
    public static final String TAG;

    static {
        TAG = Logger.tagWithPrefix("SystemJobInfoConverter");
    }

    public SystemJobInfoConverter(Context context) {
        // ComponentName takes only the package name from this context, here the application
        // context.
        context = context.getApplicationContext();
        this.component = new ComponentName(context, SystemJobService.class);
    }
}
