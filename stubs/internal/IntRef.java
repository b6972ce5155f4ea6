package internal;

/** kotlin.jvm.internal.Ref.IntRef with its field spelled value, as the decompiled code uses it (a shared mutable int). */
public final class IntRef {
    public int value;
}
