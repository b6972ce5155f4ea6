/*
 * A ClickableSpan that, on click, passes the wrapped URLSpan's URL string to a callback and does
 * not open the link itself; with a null callback, a click does nothing.
 */
package app.ui.misc;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import functions.Callback;

import checks.NullChecks;

public final class UrlClickSpan extends ClickableSpan {

    public final Callback callback;

    public final URLSpan urlSpan;

    public UrlClickSpan(Callback callback, URLSpan urlSpan) {
        super();
        this.callback = callback;
        this.urlSpan = urlSpan;
    }

    @Override
    public final void onClick(View view) {
        NullChecks.checkParameter("widget", view);
        Callback callback = this.callback;
        if (callback != null) {
            String url = this.urlSpan.getURL();
            NullChecks.checkExpression("getURL(...)", url);
            callback.invoke(url);
        }
    }
}
