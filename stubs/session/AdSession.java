package session;

/** GMA Open Measurement ad session, part of the Google Mobile Ads stand-in: destroy() ends it. */
public interface AdSession {
    void destroy();
}
