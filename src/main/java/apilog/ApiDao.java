package apilog;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * The API log's table (apiData of the debug database, ApiDataBase): each logged call is inserted
 * here, and the debug screen lists, deletes and clears the rows.
 */
public final class ApiDao {
    public static final String TABLE = "apiData";

    public final RoomDatabase database;

    public ApiDao(RoomDatabase database) {
        this.database = database;
    }

    private SupportSQLiteDatabase writable() {
        return database.getOpenHelper().getWritableDatabase();
    }

    /** Adds the call to the log; the entry gets the row id the database gave it. */
    public void insert(ApiLogEntry entry) {
        ContentValues values = new ContentValues();
        values.put("apiName", entry.apiName);
        values.put("apiRequest", entry.apiRequest);
        values.put("apiResponse", entry.apiResponse);
        values.put("name", entry.name);
        values.put("dateTime", entry.dateTime);
        values.put("status", entry.status);
        long id = writable().insert(TABLE, SQLiteDatabase.CONFLICT_ABORT, values);
        if (id > 0) {
            entry.id = (int) id;
        }
    }

    /** Every logged call, in the order they were made. */
    public List<ApiLogEntry> getAll() {
        List<ApiLogEntry> list = new ArrayList<>();
        Cursor cursor = database.getOpenHelper().getReadableDatabase().query("SELECT * FROM " + TABLE + " ORDER BY id");
        try {
            while (cursor.moveToNext()) {
                ApiLogEntry entry = new ApiLogEntry(
                        text(cursor, "apiName"), text(cursor, "apiRequest"), text(cursor, "apiResponse"),
                        text(cursor, "name"), text(cursor, "dateTime"), text(cursor, "status"));
                entry.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                list.add(entry);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private static String text(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    public void delete(ApiLogEntry entry) {
        writable().delete(TABLE, "id = ?", new Object[] {entry.id});
    }

    public void deleteAll() {
        writable().delete(TABLE, null, null);
    }
}
