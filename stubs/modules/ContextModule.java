package modules;

/** Dagger context module (context), part of the Google Mobile Ads / UMP stand-ins. */
public final class ContextModule {
    public final Object context;

    public ContextModule(Object context) {
        this.context = context;
    }
}
