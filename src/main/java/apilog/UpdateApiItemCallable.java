package apilog;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Takes one row out of the API log (swiped away on the debug screen). */
public final class UpdateApiItemCallable implements Function1<SupportSQLiteDatabase, Unit> {
    public final ApiClient dao;
    public final ApiLogEntry entry;

    public UpdateApiItemCallable(ApiClient dao, ApiLogEntry entry) {
        this.dao = dao;
        this.entry = entry;
    }

    @Override
    public Unit invoke(SupportSQLiteDatabase db) {
        db.execSQL("DELETE FROM `apiData` WHERE `id` = ?", new Object[]{entry.id});
        return Unit.INSTANCE;
    }
}
