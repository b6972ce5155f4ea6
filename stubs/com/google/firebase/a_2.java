package com.google.firebase;

import android.app.Application;
import android.content.Context;

/**
 * Obfuscated com.google.firebase.FirebaseApp, as the decompiled code calls it (c() = getInstance(),
 * a() = checkNotDeleted(), a = the application context). Stand-in (Firebase is not served and no
 * FirebaseInitProvider runs): the default app is made on first use from the process's Application.
 */
public final class a_2 {
    private static volatile a_2 defaultApp;

    public final Context a;

    private a_2(Context applicationContext) {
        this.a = applicationContext;
    }

    public static a_2 c() {
        if (defaultApp == null) {
            synchronized (a_2.class) {
                if (defaultApp == null) {
                    defaultApp = new a_2(currentApplication());
                }
            }
        }
        return defaultApp;
    }

    /** checkNotDeleted: the stand-in app is never deleted. */
    public void a() {
    }

    private static Context currentApplication() {
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (application != null) {
                return application.getApplicationContext();
            }
        } catch (ReflectiveOperationException | RuntimeException ignored) {
            // fall through to the library's own message
        }
        throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
    }
}
