package W0;

/** Obfuscated androidx.sqlite.SQLiteConnection (O = prepare), as the decompiled DAOs call it: hands on to prepare. */
public interface a_2 extends androidx.sqlite.SQLiteConnection {
    @Override
    c_2 prepare(String sql);

    default c_2 O(String sql) {
        return prepare(sql);
    }
}
