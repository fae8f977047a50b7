package app.playupdate;

import android.content.Context;

/** The context the in-app update manager is made with (the application's). */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
