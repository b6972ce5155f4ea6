package W0;

/** Obfuscated androidx.sqlite.SQLiteStatement (A = getLong, k = getText, J = step, e = bindLong, j = bindText, G = isNull): hands on to it. */
public interface c_2 extends androidx.sqlite.SQLiteStatement {
    default long A(int index) {
        return getLong(index);
    }

    default String k(int index) {
        return getText(index);
    }

    default boolean J() {
        return step();
    }

    default void e(int index, long value) {
        bindLong(index, value);
    }

    /** R8 put the text before the index. */
    default void j(String value, int index) {
        bindText(index, value);
    }

    default boolean G(int index) {
        return isNull(index);
    }
}
