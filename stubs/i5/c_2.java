package i5;

/** Obfuscated firebase-components ComponentFactory, as the decompiled code calls it: c(container) = create(container). */
public interface c_2 {
    Object c(t3.o_2 container);
}
