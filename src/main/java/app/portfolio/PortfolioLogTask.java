package app.portfolio;

import android.content.Context;

import apilog.ApiLogEntry;
import lorvabex.common.debugmode.db.ApiDataBase;

/**
 * Writes one logged portfolio call to the API log (ApiDataBase), off the UI thread.
 */
public final class PortfolioLogTask implements Runnable {
    public final Context context;
    public final ApiLogEntry entry;

    public PortfolioLogTask(PortfolioFragment fragment, ApiLogEntry entry) {
        this.context = fragment.appContext;
        this.entry = entry;
    }

    @Override
    public final void run() {
        if (context == null) {
            return;
        }
        ApiDataBase.getDatabase(context).getApiDao().insert(entry);
    }
}
