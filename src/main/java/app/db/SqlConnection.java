package app.db;

import sqlite.Database;

import kotlin.text.StringsKt;

import java.io.IOException;
import java.util.Locale;

import checks.NullChecks;

public final class SqlConnection implements sqldriver.SqlConnection {
    /**
     * Every statement this connection prepares gets this same Database, and close() closes it.
     */
    public final Database db;

    public SqlConnection(Database database) {
        NullChecks.requireParameter("db", database);
        this.db = database;
    }

    @Override
    public final SqlStatementBase prepare(String sql) {
        NullChecks.requireParameter("sql", sql);
        Database db = this.db;
        NullChecks.requireParameter("db", db);
        // Upper-casing with Locale.ROOT keeps keyword detection the same under any default locale;
        // only this copy is inspected, and statements receive the original sql.
        String upperCase = StringsKt.trim(sql).toString().toUpperCase(Locale.ROOT);
        NullChecks.requireValue("toUpperCase(...)", upperCase);
        int length = upperCase.length();
        // The scan stops three characters before the end, so charAt(index + 1) stays in range and
        // a three-letter prefix can follow; for "SELECT 1" the length is 8, limit is 6, and index
        // 0 already gives start 0.
        int limit = length - 2;

        // Skips leading whitespace and SQL comments to find where the statement keyword starts.
        int start = -1;
        if (limit >= 0) {
            int index = 0;
            scan:
            while (index < limit) {
                char charAt = upperCase.charAt(index);
                // Spaces and control characters such as tab and newline fall through to index++
                // and are skipped.
                if (charAt >= ' ' && charAt != ' ') {
                    if (charAt != '-') {
                        if (charAt == '/' && upperCase.charAt(index + 1) == '*') {
                            int starIndex = index + 1;
                            while (true) {
                                starIndex = StringsKt.indexOf(upperCase, '*', starIndex + 1, false);
                                if (starIndex >= 0) {
                                    int next = starIndex + 1;
                                    if (next < limit && upperCase.charAt(next) != '/') {
                                        continue;
                                    }
                                    index = starIndex + 2;
                                    continue scan;
                                }
                                // An unclosed comment ends the scan with start still -1, which
                                // yields a plain SqlStatement.
                                break scan;
                            }
                        }
                        start = index;
                        break;
                    }
                    // A lone '-' counts as the statement start; only "--" begins a line comment.
                    if (upperCase.charAt(index + 1) != '-') {
                        start = index;
                        break;
                    }
                    // Jumps to the newline that ends the comment, and the index++ below steps past
                    // it; "-- X\nSELECT" finds '\n' at 4 and resumes at 5. A comment with no
                    // newline leaves start at -1.
                    index = StringsKt.indexOf(upperCase, '\n', index + 2, false);
                    if (index < 0) {
                        break;
                    }
                }
                index++;
            }
        }
        String substring = (start < 0 || start > upperCase.length()) ? null :
                upperCase.substring(start, Math.min(start + 3, upperCase.length()));
        if (substring == null) {
            return new SqlStatement(db, sql);
        }
        // The hash only narrows the candidate and equals confirms it, so another prefix with the
        // same hash is not taken for a keyword.
        int hashCode = substring.hashCode();
        // PRAGMA, SELECT and WITH statements can return rows.
        if (hashCode != 79487 ? hashCode != 81978 ? hashCode == 85954 && substring.equals("WIT") : substring.equals("SEL")
                : substring.equals("PRA")) {
            SqlArrayStatement sqlArrayStatement = new SqlArrayStatement(db, sql);
            // The value arrays start out empty rather than null.
            sqlArrayStatement.intValues = new int[0];
            sqlArrayStatement.longValues = new long[0];
            sqlArrayStatement.doubleValues = new double[0];
            sqlArrayStatement.stringValues = new String[0];
            sqlArrayStatement.blobValues = new byte[0][];
            return sqlArrayStatement;
        }
        return new SqlStatement(db, sql);
    }

    @Override
    public final void close() throws IOException {
        this.db.close();
    }
}
