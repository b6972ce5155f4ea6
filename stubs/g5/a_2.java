package g5;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Obfuscated holder behind the firebase-analytics-ktx property Firebase.analytics: a = the instance
 * once made, b = the lock it is made under.
 */
public final class a_2 {
    public static volatile FirebaseAnalytics a;
    public static final Object b = new Object();

    private a_2() {
    }
}
