package app.host;

import android.content.Context;

/** The application context the singleton component provides (Hilt's application context module). */
public final class ServiceHost {
    public final Context applicationContext;
    public final Context appContext;

    public ServiceHost(Context applicationContext) {
        this.applicationContext = applicationContext;
        this.appContext = applicationContext;
    }
}
