package provider;

import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * Catch-all name the decompiled code gives several helpers. setOnClick: a text that acts as a link; a tap hands
 * its text to the callback. getInstance().getDatabase(): the app's database (for the application context).
 */
public final class AppDatabaseProvider {
    private static final AppDatabaseProvider INSTANCE = new AppDatabaseProvider();

    private AppDatabaseProvider() {
    }

    public static AppDatabaseProvider getInstance() {
        return INSTANCE;
    }

    public com.melnetec.poetrymagnets.data.database.MainDatabase getDatabase() {
        return com.melnetec.poetrymagnets.data.database.MainDatabase.Companion.getInstance(app.magnets.AppPrefs.appContext);
    }

    public static void setOnClick(TextView textView, Function1 callback) {
        textView.setOnClickListener(view -> callback.invoke(textView.getText().toString()));
    }
}
