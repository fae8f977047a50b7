package apilog;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Reads every row of the API log, the latest first. */
public final class LoadApiListCallable implements Function1<SupportSQLiteDatabase, List<ApiLogEntry>> {
    @Override
    public List<ApiLogEntry> invoke(SupportSQLiteDatabase db) {
        return ApiClient.readAll(db.query("SELECT `id`,`apiName`,`apiRequest`,`apiResponse`,`name`,`dateTime`,`status` FROM `apiData` ORDER BY `id` DESC"));
    }
}
