package b4;

import app.consent.ConsentCallback;
import app.consent.ConsentFormError;

/**
 * Obfuscated UMP runnable (callback, code), part of the consent SDK stand-in: tells a privacy-options form
 * dismissed-listener why no form was shown (0 no consent information, 1 no valid response yet, 2 form not
 * required, 3 form not loaded).
 */
public final class j_2 implements Runnable {
    private final ConsentCallback callback;
    private final int code;

    public j_2(ConsentCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void run() {
        switch (code) {
            case 0:
                callback.onComplete(new ConsentFormError(1, "No consentInformation."));
                break;
            case 1:
                callback.onComplete(new ConsentFormError(3, "No valid response received yet."));
                break;
            case 2:
                callback.onComplete(new ConsentFormError(3, "Privacy options form is not required."));
                break;
            default:
                callback.onComplete(new ConsentFormError(3, "Privacy options form is being loading. Please try again later."));
                break;
        }
    }
}
