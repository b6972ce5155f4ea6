package j3;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Obfuscated datatransport SQLiteEventStore, as the decompiled code calls it (C = config, a() = the
 * database, n = loadEvents, x = toIdList, s = recordLogEventDropped). Stand-in (the Firebase transport is a
 * service, not served): no transport runtime writes events, so its database is an empty in-memory one and
 * no events are loaded; dropped-event counts are not kept, as nothing uploads them.
 */
public final class h_2 {
    public final a_2 C = new a_2(200);
    private SQLiteDatabase database;

    public synchronized SQLiteDatabase a() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER)");
            database.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER, name TEXT, value TEXT)");
        }
        return database;
    }

    public ArrayList n(SQLiteDatabase db, c3.j_2 transportContext, int maxEvents) {
        return new ArrayList();
    }

    public static String x(Iterable events) {
        StringBuilder builder = new StringBuilder("(");
        Iterator iterator = events.iterator();
        while (iterator.hasNext()) {
            builder.append(((b_2) iterator.next()).a);
            if (iterator.hasNext()) {
                builder.append(',');
            }
        }
        return builder.append(')').toString();
    }

    public void s(long count, f3.c_2 reason, String logSource) {
    }
}
