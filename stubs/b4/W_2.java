package b4;

import android.app.Activity;

import app.privacy.ConsentStore;

/**
 * Obfuscated UMP consent-information update request (handler, activity, parameters, success, failure, kind),
 * part of the consent SDK stand-in (not served): its answer is always "consent not required" (consent status
 * NOT_REQUIRED, privacy options not required), stored in the SDK's storage; the success listener (a D0.m_2)
 * is then called on the main thread.
 */
public final class W_2 implements Runnable {
    private final b_2 handler;
    private final Object success;

    public W_2(b_2 handler, Activity activity, Object parameters, Object success, Object failure, int kind) {
        this.handler = handler;
        this.success = success;
    }

    @Override
    public void run() {
        ConsentStore.Storage storage = (ConsentStore.Storage) handler.A;
        storage.preferences.edit()
                .putInt("consent_status", 1)
                .putInt(S_2.PRIVACY_OPTIONS_KEY, 2)
                .apply();
        if (success instanceof D0.m_2) {
            D0.m_2 listener = (D0.m_2) success;
            y_2.a.post(listener::r);
        }
    }
}
