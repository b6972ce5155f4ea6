package preconditions;

/** Renamed com.bumptech.glide.util.Preconditions.checkNotNull with (message, value) order, as the decompiled code calls it: hands on to it. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(String message, T value) {
        return com.bumptech.glide.util.Preconditions.checkNotNull(value, message);
    }
}
