package common;

/** Renamed kotlin.Unit (INSTANCE), as the decompiled code reads it: hands on to it. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;
}
