package P5;

/** Obfuscated FirebaseRemoteConfigServerException (httpStatusCode, code, message), as the decompiled code builds it. */
public class g_2 extends Exception {
    private final int httpStatusCode;
    private final int code;

    public g_2(int httpStatusCode, int code, String message) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
