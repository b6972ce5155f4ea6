package b4;

import app.consent.ConsentFormError;

/** Obfuscated UMP FormError builder (message, code), part of the consent SDK stand-in: a() builds the error. */
public final class Q {
    private final String message;
    private final int code;

    public Q(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public ConsentFormError a() {
        return new ConsentFormError(code, message);
    }
}
