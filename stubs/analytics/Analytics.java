package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The Firebase.analytics getter under the made-up names the decompiled code gives it (one class for
 * all its spellings): every method hands on to d5.a_2.a().
 */
public final class Analytics {
    private Analytics() {
    }

    public static FirebaseAnalytics getInstance() {
        return d5.a_2.a();
    }

    public static FirebaseAnalytics get() {
        return d5.a_2.a();
    }

    public static FirebaseAnalytics getFirebaseAnalytics() {
        return d5.a_2.a();
    }

    public static FirebaseAnalytics getAnalytics() {
        return d5.a_2.a();
    }

    public static FirebaseAnalytics firebase() {
        return d5.a_2.a();
    }

    public static FirebaseAnalytics firebaseAnalytics() {
        return d5.a_2.a();
    }
}
