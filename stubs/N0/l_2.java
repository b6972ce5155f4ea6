package N0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/** Obfuscated androidx.room.InvalidationTracker (b = createLiveData): hands on to it, giving the query a sqlite.SqlConnection. */
public class l_2 extends InvalidationTracker {
    public l_2(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }

    public final L_2 b(String[] tableNames, boolean inTransaction, Function1 computeFunction) {
        return new L_2(createLiveData(tableNames, inTransaction,
                connection -> computeFunction.invoke(sqlite.SqlConnection.of(connection))));
    }
}
