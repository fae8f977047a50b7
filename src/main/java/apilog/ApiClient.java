package apilog;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The API log's rows in ApiDataBase (table apiData): one row a call. insert adds one; the debug
 * screen reads, clears and deletes through performBlocking with LoadApiListCallable,
 * ClearApiDataCallable and UpdateApiItemCallable.
 */
public final class ApiClient {
    public final RoomDatabase database;

    public ApiClient(RoomDatabase database) {
        this.database = database;
    }

    public void insert(ApiLogEntry entry) {
        performBlocking(database, false, true, db -> {
            db.execSQL("INSERT INTO `apiData` (`apiName`,`apiRequest`,`apiResponse`,`name`,`dateTime`,`status`) VALUES (?,?,?,?,?,?)",
                    new Object[]{entry.apiName, entry.apiRequest, entry.apiResponse, entry.name, entry.dateTime, entry.status});
            return null;
        });
    }

    /** Every row, the latest first. */
    public List<ApiLogEntry> loadAll() {
        return performBlocking(database, true, false, new LoadApiListCallable());
    }

    /** Runs the block on the database, in a transaction when asked. */
    public static <R> R performBlocking(RoomDatabase database, boolean isReadOnly, boolean inTransaction,
                                        Function1<SupportSQLiteDatabase, R> block) {
        SupportSQLiteDatabase db = isReadOnly ? database.getOpenHelper().getReadableDatabase()
                : database.getOpenHelper().getWritableDatabase();
        if (!inTransaction) {
            return block.invoke(db);
        }
        db.beginTransaction();
        try {
            R result = block.invoke(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    static ApiLogEntry read(Cursor cursor) {
        ApiLogEntry entry = new ApiLogEntry(cursor.getString(1), cursor.getString(2), cursor.getString(3),
                cursor.getString(4), cursor.getString(5), cursor.getString(6));
        entry.id = cursor.getInt(0);
        return entry;
    }

    static List<ApiLogEntry> readAll(Cursor cursor) {
        List<ApiLogEntry> list = new ArrayList<>();
        try {
            while (cursor.moveToNext()) {
                list.add(read(cursor));
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
