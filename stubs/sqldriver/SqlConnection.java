package sqldriver;

/** androidx.sqlite.SQLiteConnection as the app's own driver over SupportSQLite implements it (app.db.SqlConnection). */
public interface SqlConnection extends AutoCloseable {
    SqlCursor prepare(String sql);

    @Override
    void close() throws java.io.IOException;
}
