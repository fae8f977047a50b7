package app.util2;

import android.content.Context;

import org.json.JSONObject;

/**
 * Holds everything needed to build a BackgroundApiTask, so a new task can be made from these
 * fields each time this launcher runs.
 */
public final class RequestLauncher extends v8.j implements D8.c_2 {
    public final Context context;
    public final UserSession session;
    public final ApiConfig config;
    public final String url;
    public final JSONObject payload;
    public final FundPickResponseListener callback;
    public final ApiService apiService;

    public RequestLauncher(Context ctx, UserSession sess, ApiConfig cfg, String urlStr, JSONObject json, FundPickResponseListener listener, ApiService svc, t8.d_2 contin) {
        super(1, contin);
        this.context = ctx;
        this.session = sess;
        this.config = cfg;
        this.url = urlStr;
        this.payload = json;
        this.callback = listener;
        this.apiService = svc;
    }

    @Override
    public final Object j(Object obj) {
        // A fresh copy bound to the given continuation runs, not this instance. The unit value is
        // returned.
        RequestLauncher launcher = (RequestLauncher)this.n((t8.d_2)obj);
        p8.G_2 res = p8.G_2.a;
        launcher.q(res);
        return res;
    }

    @Override
    public final t8.d_2 n(t8.d_2 cont) {
        return new RequestLauncher(this.context, this.session, this.config, this.url, this.payload, this.callback, this.apiService, cont);
    }

    // Starts the actual request on the IO scope
    @Override
    public final Object q(Object obj) {
        u8.a_2 coroutineState = u8.a_2.COROUTINE_SUSPENDED;
        p8.o_2.b(obj);
        U8.d_2 ctx = AppDispatchers.io;
        // The task is started and not awaited, so q returns before the request finishes. Results
        // arrive only through callback.
        P8.i_2.c(ctx, null, null, new BackgroundApiTask(this.context, this.session, this.config, this.url, this.payload, this.callback, this.apiService, null), 3);
        return p8.G_2.a;
    }
}
