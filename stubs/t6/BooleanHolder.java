package t6;

/** kotlin.jvm.internal.Ref.BooleanRef with its field spelled value, as the decompiled code uses it (a shared mutable boolean). */
public final class BooleanHolder {
    public boolean value;
}
