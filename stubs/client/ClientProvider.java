package client;

/** GMA client singleton (zzbc) as AppBarAd reads it, part of the Google Mobile Ads stand-in: only its instance is used. */
public final class ClientProvider {
    public static final ClientProvider instance = new ClientProvider();

    private ClientProvider() {
    }
}
