package i5;

/** Obfuscated firebase-components Component, as the decompiled code calls it: f = its factory. */
public final class a_2 {
    public final c_2 f;

    public a_2(c_2 factory) {
        this.f = factory;
    }
}
