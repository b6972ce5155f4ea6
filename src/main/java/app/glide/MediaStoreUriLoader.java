/*
 * Loader for Uri models: a returns an r keyed by a W2.d_2 of the uri, paired with a SettingsStore
 * that carries the context, both delegate loaders, the size, the options and the data class. b
 * accepts a uri only on API 29 or later and only when c2_2.w(uri) holds.
 */
package app.glide;

import B2.i;

import H2.r;
import H2.s_2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.google.android.gms.internal.measurement.c2_2;

public final class MediaStoreUriLoader implements s_2 {
    public final Context context;
    public final s_2 fileLoader;
    public final s_2 httpLoader;
    public final Class dataClass;

    public MediaStoreUriLoader(Context context,
                               s_2 fileLoader, s_2 httpLoader, Class dataClass) {
        // Only the application context is kept, so a shorter-lived context passed in is not
        // retained.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.httpLoader = httpLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final r a(
            Object model, int width, int height,
            i options) {
        Uri uri = (Uri) model;
        return new r(new W2.d_2(uri),
                new SettingsStore(this.context, this.fileLoader, this.httpLoader,
                        uri, width, height, options, this.dataClass));
    }

    @Override
    public final boolean b(Object model) {
        Uri uri = (Uri) model;
        return Build.VERSION.SDK_INT >= 29 && c2_2.w(uri);
    }
}
