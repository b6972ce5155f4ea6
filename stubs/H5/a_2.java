package H5;

/** Obfuscated Firebase Deferred.DeferredHandler: a(provider) = handle(provider), called when the deferred provider is available. */
public interface a_2 {
    void a(b_2 provider);
}
