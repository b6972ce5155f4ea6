package d5;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Obfuscated firebase-analytics-ktx getter Firebase.analytics, as the decompiled code calls it: a()
 * makes the instance once (from the default FirebaseApp) in the g5.a_2 holder and returns it.
 */
public final class a_2 {
    private a_2() {
    }

    public static FirebaseAnalytics a() {
        if (g5.a_2.a == null) {
            synchronized (g5.a_2.b) {
                if (g5.a_2.a == null) {
                    com.google.firebase.a_2 app = com.google.firebase.a_2.c();
                    app.a();
                    g5.a_2.a = FirebaseAnalytics.getInstance(app.a);
                }
            }
        }
        return g5.a_2.a;
    }
}
