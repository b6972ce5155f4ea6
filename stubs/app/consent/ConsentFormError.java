package app.consent;

/** UMP FormError (error code, message), part of the consent SDK stand-in (not served). */
public final class ConsentFormError {
    public final int errorCode;
    public final String message;

    public ConsentFormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
