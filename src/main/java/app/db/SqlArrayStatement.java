/*
 * Collects a statement's arguments through the bind calls into typed arrays, turns them into one
 * SupportSQLite query the first time a row or column is asked for, and reads results from the
 * returned Cursor. step moves that cursor row by row. reset closes the cursor, so the next step or
 * lookup runs the query again with the bindings held at that moment. close also drops the
 * bindings. Bindings made after the cursor exists do not reach it until reset.
 */
package app.db;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.Arrays;

import errors.ErrorUtils;
import sqlite.Database;

/**
 * Room 2.7's row-reading driver statement over SupportSQLite (androidx.room.driver's
 * SupportAndroidSQLiteStatement): bindings are kept in arrays (intValues holds each argument's type) and
 * the query runs on the first step or column lookup.
 */
public final class SqlArrayStatement extends SqlStatementBase {
    /**
     * The codes follow SQLite's fundamental datatype codes; a slot left at 0 matches none of them
     * and is skipped when binding.
     */
    private static final int TYPE_NULL = 5;
    private static final int TYPE_INTEGER = 1;
    private static final int TYPE_FLOAT = 2;
    private static final int TYPE_TEXT = 3;

    /**
     * Indexed by argument position; bindTo reads from position 1 on, so slot 0 is never bound.
     */
    public int[] intValues = new int[0];
    public long[] longValues = new long[0];
    public double[] doubleValues = new double[0];
    public String[] stringValues = new String[0];
    public byte[][] blobValues = new byte[0][];
    private Cursor cursor;

    public SqlArrayStatement(Database database, String sql) {
        super(database, sql);
    }

    /**
     * Grows intValues to index + 1 for every type but grows only the value array of that type.
     * E.g. bindLong(3, x) on a fresh statement leaves intValues and longValues at length 4 and
     * doubleValues at 0. bindTo reads only the array named by intValues[index], and that array was
     * grown for this index when it was bound, so the shorter arrays are never read out of range.
     */
    private void ensureCapacity(int type, int index) {
        int size = index + 1;
        if (intValues.length < size) {
            intValues = Arrays.copyOf(intValues, size);
        }
        if (type == TYPE_INTEGER && longValues.length < size) {
            longValues = Arrays.copyOf(longValues, size);
        } else if (type == TYPE_FLOAT && doubleValues.length < size) {
            doubleValues = Arrays.copyOf(doubleValues, size);
        } else if (type == TYPE_TEXT && stringValues.length < size) {
            stringValues = Arrays.copyOf(stringValues, size);
        }
    }

    @Override
    public void bindLong(int index, long value) {
        checkOpen();
        ensureCapacity(TYPE_INTEGER, index);
        intValues[index] = TYPE_INTEGER;
        longValues[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        checkOpen();
        ensureCapacity(TYPE_FLOAT, index);
        intValues[index] = TYPE_FLOAT;
        doubleValues[index] = value;
    }

    @Override
    public void bindText(String value, int index) {
        checkOpen();
        ensureCapacity(TYPE_TEXT, index);
        intValues[index] = TYPE_TEXT;
        stringValues[index] = value;
    }

    @Override
    public void bindNull(int index) {
        checkOpen();
        // A null has no value to store, so only intValues grows.
        ensureCapacity(TYPE_NULL, index);
        intValues[index] = TYPE_NULL;
    }

    /**
     * The anonymous query reads the arrays when it is bound during database.query, so it uses the
     * bindings of that moment; later bindings wait for reset.
     */
    private Cursor ensureCursor() {
        if (cursor == null) {
            cursor = database.query(new SupportSQLiteQuery() {
                @Override
                public String getSql() {
                    return sql;
                }

                @Override
                public void bindTo(SupportSQLiteProgram program) {
                    for (int index = 1; index < intValues.length; index++) {
                        switch (intValues[index]) {
                            case TYPE_INTEGER:
                                program.bindLong(index, longValues[index]);
                                break;
                            case TYPE_FLOAT:
                                program.bindDouble(index, doubleValues[index]);
                                break;
                            case TYPE_TEXT:
                                program.bindString(index, stringValues[index]);
                                break;
                            case TYPE_NULL:
                                program.bindNull(index);
                                break;
                            default:
                                break;
                        }
                    }
                }

                @Override
                public int getArgCount() {
                    return intValues.length;
                }
            });
        }
        return cursor;
    }

    private Cursor row(int index) {
        Cursor rows = ensureCursor();
        // A value needs the cursor on a row, so reading before the first step, or after a step
        // that returned false, raises an error.
        if (rows.isBeforeFirst() || rows.isAfterLast()) {
            ErrorUtils.throwError("no row", 21);
        }
        if (index < 0 || index >= rows.getColumnCount()) {
            ErrorUtils.throwError("column index out of range", 25);
        }
        return rows;
    }

    @Override
    public boolean step() {
        checkOpen();
        // The first call also runs the query; the call returns false once the rows run out.
        return ensureCursor().moveToNext();
    }

    @Override
    public void reset() {
        checkOpen();
        // Dropping the cursor makes the next ensureCursor run the query again.
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    @Override
    public long getLong(int index) {
        checkOpen();
        return row(index).getLong(index);
    }

    @Override
    public double getDouble(int index) {
        checkOpen();
        return row(index).getDouble(index);
    }

    @Override
    public String getText(int index) {
        checkOpen();
        return row(index).getString(index);
    }

    @Override
    public boolean isNull(int index) {
        checkOpen();
        return row(index).isNull(index);
    }

    @Override
    public int getColumnCount() {
        checkOpen();
        // Runs the query if needed but does not move onto a row, so column count and names can be
        // read before step.
        return ensureCursor().getColumnCount();
    }

    @Override
    public String getColumnName(int index) {
        checkOpen();
        return ensureCursor().getColumnName(index);
    }

    @Override
    public void close() {
        // Only the first close clears the bindings and the cursor; later calls change nothing.
        if (!closed) {
            intValues = new int[0];
            longValues = new long[0];
            doubleValues = new double[0];
            stringValues = new String[0];
            blobValues = new byte[0][];
            reset();
        }
        closed = true;
    }
}
