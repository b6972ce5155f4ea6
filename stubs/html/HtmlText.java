package html;

import android.content.Context;
import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/** Made-up name (also spelled text.HtmlText) of androidx.core.text.HtmlCompat.fromHtml in legacy mode: hands on to it. */
public final class HtmlText {
    private HtmlText() {
    }

    public static Spanned fromHtml(String source) {
        return HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static Spanned fromHtmlRes(Context context, int resId) {
        return fromHtml(context.getString(resId));
    }
}
