package l0;

/**
 * Obfuscated UMP consent-form load-success listener (activity, dismissed-callback, kind 24), part of the
 * consent SDK stand-in: the stand-in never loads a form, so it is never called.
 */
public final class a_2 {
    public a_2(Object activity, Object callback, int kind, boolean unused) {
    }
}
