package app.client.profile;

import android.content.Context;

import apilog.ApiLogEntry;
import lorvabex.common.debugmode.db.ApiDataBase;

/** The API log (debug screen) as the home screens write to it: database.getDao().insert(entry). */
public final class ApiLogStore {
    private final Context context;

    public ApiLogStore(Context context) {
        this.context = context.getApplicationContext();
    }

    public ApiLogStore getDao() {
        return this;
    }

    public void insert(ApiLogEntry entry) {
        ApiDataBase.getDatabase(context).getApiDao().insert(entry);
    }
}
