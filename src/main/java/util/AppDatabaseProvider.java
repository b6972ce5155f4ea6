package util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;

import app.ui.misc.UrlClickSpan;
import functions.Callback;

/** Text helper of the app (under a made-up name): links in a text that call back into the app. */
public final class AppDatabaseProvider {
    private AppDatabaseProvider() {
    }

    /** Each link of the TextView's text calls the callback with the link's target instead of opening it. */
    public static void setLinkClickCallback(TextView textView, Callback callback) {
        SpannableString text = new SpannableString(textView.getText());
        for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(link);
            int end = text.getSpanEnd(link);
            text.removeSpan(link);
            text.setSpan(new UrlClickSpan(callback, link), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
