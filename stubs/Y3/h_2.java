package Y3;

/**
 * Obfuscated UMP consent-form bridge factory (web-view provider, client factory, kind 25), part of the
 * consent SDK stand-in: the stand-in has no form, so it is never asked for one.
 */
public final class h_2 {
    public h_2(Object webViewProvider, Object clientFactory, int kind, boolean unused) {
    }
}
