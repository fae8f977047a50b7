package app.playservice;

import android.os.Handler;
import android.os.Looper;

/** The thread the update service's calls are posted to (the main thread, where Play's tasks answer). */
public final class ServiceConnectionManager {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
