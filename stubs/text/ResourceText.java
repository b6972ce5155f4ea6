package text;

import android.content.Context;

/** Made-up helper (also spelled textresources.StringResources) for Context.getText(resId): hands on to it. */
public final class ResourceText {
    private ResourceText() {
    }

    public static CharSequence getText(Context context, int resId) {
        return context.getText(resId);
    }
}
