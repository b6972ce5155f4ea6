package app.consent;

/** UMP ConsentRequestParameters (built through lambda kind 19), part of the consent SDK stand-in: carries no settings. */
public final class ConsentRequest {
    public ConsentRequest(int kind) {
    }
}
