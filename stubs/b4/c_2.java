package b4;

/** Obfuscated UMP component holder (a = the component), part of the consent SDK stand-in. */
public final class c_2 {
    public final b_2 a;

    public c_2(b_2 component) {
        this.a = component;
    }
}
