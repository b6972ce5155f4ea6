package images;

import com.bumptech.glide.Glide;
import com.melnetec.poetrymagnets.data.entity.Canvas2;
import com.melnetec.poetrymagnets.view.poem.PoemFragment;

import java.io.File;
import java.util.Objects;

import app.data.PelbeRenImageUtil;
import app.poem.BackgroundImageTarget;

/** The poem screen's background image: the cropped image of the open poem, drawn behind its canvas. */
public final class PoemBackgroundImageUtil extends PelbeRenImageUtil {
    public final PoemFragment fragment;

    public PoemBackgroundImageUtil(PoemFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    /** The file of an image name, or null without a name. */
    public File resolveBackgroundFile(String fileName) {
        return fileName == null ? null : resolveFile(fileName);
    }

    /**
     * Draws the cropped image behind the canvas (BackgroundImageTarget falls back to the canvas
     * colour when it cannot be read). The original and its crop matrix are what the cropper starts from.
     */
    public void applyBackground(File originalBgImageFile, File croppedBgImageFile, String croppedBgImageMatrix) {
        if (croppedBgImageFile == null || this.fragment.binding == null) {
            return;
        }
        this.fragment.requireActivity().runOnUiThread(() -> {
            if (this.fragment.binding != null) {
                Glide.with(this.fragment).load(croppedBgImageFile).into(new BackgroundImageTarget(this.fragment));
            }
        });
    }

    /** The canvas's background after its style changed: drawn again unless its images stayed the same. */
    public void updateBackground(String originalBgImageFileName, String previousOriginalBgImageFileName, String previousCroppedBgImageFileName, Canvas2 canvas) {
        if (Objects.equals(originalBgImageFileName, previousOriginalBgImageFileName) && Objects.equals(canvas.croppedBgImageFileName, previousCroppedBgImageFileName)) {
            return;
        }
        applyBackground(resolveBackgroundFile(originalBgImageFileName), resolveBackgroundFile(canvas.croppedBgImageFileName), canvas.croppedBgImageMatrix);
    }
}
