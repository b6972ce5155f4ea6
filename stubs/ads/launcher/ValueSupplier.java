package ads.launcher;

/**
 * Measurement flag value supplier (zzfx): get() gives the value; getFlagValue() is the same method as
 * AdLauncher spells it (each implementer defines one of the two).
 */
public interface ValueSupplier {
    default Object get() {
        return getFlagValue();
    }

    default Object getFlagValue() {
        return get();
    }
}
