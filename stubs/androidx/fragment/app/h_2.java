package androidx.fragment.app;

/** Obfuscated fragment-transition completion Runnable (R8 lambda), as ActionHandler runs it. */
public interface h_2 extends Runnable {
}
