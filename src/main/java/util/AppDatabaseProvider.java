package util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/** Text helper of the app (under a made-up name): links in a text that call back into the app. */
public final class AppDatabaseProvider {
    private AppDatabaseProvider() {
    }

    /** Each link of the TextView's text calls the callback with the link's target instead of opening it. */
    public static void setLinkClickCallback(TextView textView, Function1 callback) {
        SpannableString text = new SpannableString(textView.getText());
        for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(link);
            int end = text.getSpanEnd(link);
            String url = link.getURL();
            text.removeSpan(link);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    callback.invoke(url);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
