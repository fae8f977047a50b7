package dbutil;

import sqlite.SqlStatement;

/**
 * Column lookup for the DAO's generated queries.
 */
public final class CursorUtil {

    private CursorUtil() {
    }

    /**
     * The index of the named result column; throws when the query has no such column.
     */
    public static int getColumnIndex(SqlStatement statement, String name) {
        return statement.getColumnIndex(name);
    }
}
