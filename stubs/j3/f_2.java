package j3;

/** Obfuscated datatransport SQLiteEventStore.Function, as the decompiled code implements it: apply(input). */
public interface f_2 {
    Object apply(Object input);
}
