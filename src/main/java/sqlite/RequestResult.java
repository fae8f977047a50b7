package sqlite;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The connection a DAO's statements run on: compiles SQL into SqlStatements on the app database.
 */
public final class RequestResult {
    public final SupportSQLiteDatabase db;

    public RequestResult(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public SqlStatement compileStatement(String sql) {
        return new SqlStatement(db, sql);
    }
}
