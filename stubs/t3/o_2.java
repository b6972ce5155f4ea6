package t3;

/** Obfuscated firebase-components ComponentContainer, as the decompiled component factories call it: b(type) = get(type). */
public interface o_2 {
    Object b(Class type);
}
