package sqlite;

/** androidx.sqlite.db.SupportSQLiteQuery as R8 renamed it (getFontFamily = getSql, writeValues = bindTo). */
public interface SqlQuery {
    String getFontFamily();

    void writeValues(SqlProgram program);
}
