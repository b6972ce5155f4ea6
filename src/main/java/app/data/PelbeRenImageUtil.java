package app.data;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.File;

/**
 * The poem background images ("PelbeRen"): the image files kept under <filesDir>/poem_backgrounds
 * (the folder PelbeRenImagePreference reads them from), for one screen. Spellings
 * data.PoemBackgroundImageUtil and app.background.PelbeRenImageUtil are this class (the poem
 * screen's images.PoemBackgroundImageUtil adds drawing it behind the canvas). A picked image
 * is first copied to the working directory (cache) to be cropped; the blank placeholder the crop
 * screen opens on when there is no image yet lies under outputPath.
 */
public class PelbeRenImageUtil {
    public final Context context;
    public final String directoryPath;
    public final String workingDirectory;
    public final String outputPath;
    public final String placeholderPath;

    public PelbeRenImageUtil(Fragment fragment) {
        this(fragment.requireContext());
    }

    public PelbeRenImageUtil(Context context) {
        this.context = context;
        this.directoryPath = context.getFilesDir() + "/poem_backgrounds";
        this.workingDirectory = context.getCacheDir() + "/poem_background_picks";
        this.outputPath = context.getCacheDir() + "/poem_background_placeholder";
        this.placeholderPath = this.outputPath + "/placeholder.png";
        // The folders are written into directly (images, screenshots, the placeholder)
        new File(this.directoryPath).mkdirs();
        new File(this.outputPath).mkdirs();
    }

    public final String getDir() {
        return this.directoryPath;
    }

    public final String getDirectory() {
        return this.directoryPath;
    }

    /** The file of an image name (it may not exist). */
    public final File resolveFile(String fileName) {
        return new File(this.directoryPath, fileName);
    }

    /**
     * A new file in the folder for the crop of the source image, named after the time; PNG sources
     * are cropped to PNG, all others to JPEG (PelbeRenImagePreviewActivity.cropAndSaveImage).
     */
    public final File createOutputFile(Uri sourceUri, String directory) {
        File folder = new File(directory);
        folder.mkdirs();
        String extension = getFileExtension(sourceUri).equalsIgnoreCase("png") ? "png" : "jpg";
        return new File(folder, "cropped-" + System.currentTimeMillis() + "." + extension);
    }

    /** The crop output for a newly picked image: a new file beside the current output. */
    public final Uri resolveOutputUri(Uri currentOutputUri, Uri pickedUri) {
        return Uri.fromFile(createOutputFile(pickedUri, new File(currentOutputUri.getPath()).getParent()));
    }

    /** A new file in directory for a copy of the picked image, keeping its extension. */
    public final File fileFor(Uri uri, String directory) {
        String extension = getFileExtension(uri);
        return new File(directory, "original-" + System.currentTimeMillis() + (extension.isEmpty() ? "" : "." + extension));
    }

    /**
     * The image's file extension without the dot: from its MIME type for content Uris
     * ("image/png" gives "png"), else from its name; "" when neither tells.
     */
    public final String getFileExtension(Uri uri) {
        String type = "content".equals(uri.getScheme()) ? this.context.getContentResolver().getType(uri) : null;
        if (type != null && type.startsWith("image/")) {
            return type.substring("image/".length());
        }
        String name = uri.getLastPathSegment();
        int dot = name == null ? -1 : name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
