package app.adsclient;

import flags.FlagRegistry;

/** GMA client singleton (zzba) as the decompiled code names it, part of the Google Mobile Ads stand-in: flags = the registry's reader (defaults only). */
public final class ClientSingleton {
    public static final ClientSingleton INSTANCE = new ClientSingleton();

    public final FlagRegistry.Reader flags = FlagRegistry.instance.reader;

    private ClientSingleton() {
    }
}
