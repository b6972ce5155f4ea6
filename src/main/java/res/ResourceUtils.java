/*
 * Thin wrappers over AndroidX. colorOf and getColor both resolve a colour resource through
 * ContextCompat, and spannedString formats a string resource and then parses it as HTML.
 */
package res;

import android.content.Context;
import android.text.Spanned;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

/** Resource helpers: a colour resource's value, and a formatted HTML string resource. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int colorOf(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Spanned spannedString(Context context, int stringRes, Object... formatArgs) {
        // The arguments are formatted in before parsing, so any markup inside them is parsed as
        // HTML too.
        return HtmlCompat.fromHtml(context.getString(stringRes, formatArgs), HtmlCompat.FROM_HTML_MODE_LEGACY);
    }
}
