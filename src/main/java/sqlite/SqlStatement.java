package sqlite;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One SQL statement on the app database, bound and stepped like a prepared statement: bind the
 * arguments (positions from 1), then step. A SELECT steps through its rows (read with isNull,
 * getString and getLong); any other statement runs on the first step, which returns false.
 */
public final class SqlStatement {
    private final SupportSQLiteDatabase db;
    private final String sql;
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;
    private boolean executed;

    public SqlStatement(SupportSQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    private void bind(int index, Object value) {
        while (args.size() < index) {
            args.add(null);
        }
        args.set(index - 1, value);
    }

    public void bindString(int index, String value) {
        bind(index, value);
    }

    public void bindLong(int index, long value) {
        bind(index, value);
    }

    public void bindNull(int index) {
        bind(index, null);
    }

    private boolean isQuery() {
        return sql.trim().toUpperCase(Locale.ROOT).startsWith("SELECT");
    }

    private Cursor cursor() {
        if (cursor == null) {
            cursor = db.query(new SimpleSQLiteQuery(sql, args.toArray()));
        }
        return cursor;
    }

    public boolean step() {
        if (isQuery()) {
            return cursor().moveToNext();
        }
        if (!executed) {
            executed = true;
            db.execSQL(sql, args.toArray());
        }
        return false;
    }

    /**
     * The index of a result column; throws when the query has no such column.
     */
    public int getColumnIndex(String name) {
        return cursor().getColumnIndexOrThrow(name);
    }

    public boolean isNull(int column) {
        return cursor().isNull(column);
    }

    public String getString(int column) {
        return cursor().getString(column);
    }

    public long getLong(int column) {
        return cursor().getLong(column);
    }

    public void close() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }
}
