package appset;

/** play-services-appset client (not served), as TaggedHolder reads it: fallback = the local app-set-id source. */
public final class AppSetIdClient {
    public final Object fallback;

    public AppSetIdClient(Object fallback) {
        this.fallback = fallback;
    }
}
