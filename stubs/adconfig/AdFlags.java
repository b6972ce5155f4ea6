package adconfig;

import flags.FlagRegistry;

/** GMA client singleton (zzba) as the decompiled code names it, part of the Google Mobile Ads stand-in: flags = the registry's reader (defaults only). */
public final class AdFlags {
    public static final AdFlags instance = new AdFlags();

    public final FlagRegistry.Reader flags = FlagRegistry.instance.reader;

    private AdFlags() {
    }
}
