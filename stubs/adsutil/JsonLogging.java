package adsutil;

/** GMA JSON request-logging state holder, part of the Google Mobile Ads stand-in: state is read only to load the class. */
public final class JsonLogging {
    public static final Object state = new Object();

    private JsonLogging() {
    }
}
