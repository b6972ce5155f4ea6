package b4;

import android.app.Activity;

import app.consent.ConsentCallback;

/**
 * Obfuscated UMP consent-form presenter, part of the consent SDK stand-in (not served): it has no form, so
 * a(activity, callback) reports that none can be shown and b(success, failure) that none can be built.
 */
public final class i {
    public void a(Activity activity, ConsentCallback callback) {
        y_2.a.post(() -> callback.onComplete(new Q("No available form can be shown.", 3).a()));
    }

    public void b(l0.a_2 success, h1.j_2 failure) {
        failure.e(new Q("No available form can be built.", 3).a());
    }
}
