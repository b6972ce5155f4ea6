package binder;

/** play-services parcel helper, as TaggedHolder touches it: marker = its class loader (loaded before a parcel is written). */
public final class ParcelHelper {
    public static final ClassLoader marker = ParcelHelper.class.getClassLoader();

    private ParcelHelper() {
    }
}
