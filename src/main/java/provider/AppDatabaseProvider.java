package provider;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * Catch-all name the decompiled code gives several helpers. setOnClick: a text that acts as a link; a tap hands
 * its text to the callback.
 */
public final class AppDatabaseProvider {
    private AppDatabaseProvider() {
    }

    public static void setOnClick(TextView textView, Function1 callback) {
        textView.setOnClickListener(view -> callback.invoke(textView.getText().toString()));
    }
}
