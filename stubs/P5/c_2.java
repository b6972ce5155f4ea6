package P5;

import android.content.Context;

import i4.n_2;

import java.util.concurrent.Executor;

/**
 * Obfuscated com.google.firebase.remoteconfig.FirebaseRemoteConfig, as the decompiled code calls it:
 * b = its executor, c/d/e = the fetched/activated/default config caches, f = the fetch handler.
 * Stand-in (Remote Config is a service, not served): no backend, nothing is ever fetched, so only the
 * defaults set apply; everything completes at once. getInstance() is FirebaseRemoteConfig.getInstance().
 */
public final class c_2 {
    private static volatile c_2 instance;

    public final Executor b = j5.j_2.INSTANCE;
    public final Q5.e_2 c = new Q5.e_2();
    public final Q5.e_2 d = new Q5.e_2();
    public final Q5.e_2 e = new Q5.e_2();
    public final Q5.k_2 f;

    private c_2(Context context) {
        f = new Q5.k_2(c, new Q5.q_2(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE)));
    }

    public static c_2 getInstance() {
        if (instance == null) {
            synchronized (c_2.class) {
                if (instance == null) {
                    com.google.firebase.a_2 app = com.google.firebase.a_2.c();
                    app.a();
                    instance = new c_2(app.a);
                }
            }
        }
        return instance;
    }

    /** activate(): moves fetched values, if any, into the active set; completes with whether it did. */
    public n_2 activate() {
        Object fetched = c.b().g();
        if (fetched == null || fetched == d.b().g()) {
            return n_2.forResult(Boolean.FALSE);
        }
        d.e((Q5.g_2) fetched);
        return n_2.forResult(Boolean.TRUE);
    }
}
