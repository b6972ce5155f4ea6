package adclient;

import flags.FlagRegistry;

/** GMA client singleton (zzba) as the decompiled code names it, part of the Google Mobile Ads stand-in: flags = the registry's reader (defaults only). */
public final class ClientFlags {
    public static final ClientFlags INSTANCE = new ClientFlags();

    public final FlagRegistry.Reader flags = FlagRegistry.instance.reader;

    private ClientFlags() {
    }
}
