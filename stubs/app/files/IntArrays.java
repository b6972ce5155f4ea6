package app.files;

import java.io.File;

import android.net.Uri;

import androidx.core.net.UriKt;

/** Misnamed core-ktx androidx.core.net.UriKt.toFile(uri): hands on to it. */
public final class IntArrays {
    private IntArrays() {
    }

    public static File toFile(Uri uri) { return UriKt.toFile(uri); }
}
