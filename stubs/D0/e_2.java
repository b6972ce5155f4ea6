package D0;

import b4.k_2;

/**
 * Obfuscated UMP runnable (kind, target), part of the consent SDK stand-in; kind 16 = reload the form
 * loader's forms after one was shown: the stand-in has no forms, so the loader's forms are left empty.
 */
public final class e_2 implements Runnable {
    private final int kind;
    private final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 16) {
            k_2 loader = (k_2) target;
            loader.c.set(null);
            loader.d.set(null);
        }
    }
}
