package app.client.profile;

import android.content.Context;

import androidx.fragment.app.Fragment;

import apilog.ApiLogEntry;
import lorvabex.common.debugmode.db.ApiDataBase;

/**
 * Writes one logged call of a screen to the API log (ApiDataBase), off the UI thread. The
 * application context is taken when the task is made, so the screen may be gone when it runs.
 */
public final class SaveApiLogTask implements Runnable {
    public final Context context;
    public final ApiLogEntry entry;

    public SaveApiLogTask(Fragment fragment, ApiLogEntry entry) {
        Context c = fragment.getContext();
        this.context = c != null ? c.getApplicationContext() : null;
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
