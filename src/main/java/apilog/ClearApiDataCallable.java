package apilog;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Empties the API log. */
public final class ClearApiDataCallable implements Function1<SupportSQLiteDatabase, Unit> {
    @Override
    public Unit invoke(SupportSQLiteDatabase db) {
        db.execSQL("DELETE FROM `apiData`");
        return Unit.INSTANCE;
    }
}
