package adsclient;

import flags.FlagRegistry;

/** GMA client singleton (zzba) as the decompiled code names it, part of the Google Mobile Ads stand-in: flags = the registry's reader (defaults only). */
public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();

    public final FlagRegistry.Reader flags = FlagRegistry.instance.reader;

    private ClientConfig() {
    }
}
