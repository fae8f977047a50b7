package app.util2;

import org.json.JSONObject;

/**
 * Carries the fragment, request data and navigator so a FragmentSubmitCoroutine can be built from
 * them each time this runs.
 */
public final class FragmentSubmitLauncher extends v8.j implements D8.c_2 {
    public final androidx.fragment.app.Q fragment;
    public final UserSession session;
    public final ApiConfig config;
    public final String url;
    public final JSONObject payload;
    public final FundPickResponseListener callback;
    public final String extraOne;
    public final String extraTwo;
    public final DownloadListener2 navigator;

    public FragmentSubmitLauncher(androidx.fragment.app.Q f, UserSession sess, ApiConfig cfg, String str, JSONObject obj, FundPickResponseListener listener, String extra1, String extra2, DownloadListener2 nav, t8.d_2 contin) {
        super(1, contin);
        this.fragment = f;
        this.session = sess;
        this.config = cfg;
        this.url = str;
        this.payload = obj;
        this.callback = listener;
        this.extraOne = extra1;
        this.extraTwo = extra2;
        this.navigator = nav;
    }


    @Override
    public final Object j(Object obj) {
        // A fresh copy bound to the given continuation runs, not this instance.
        FragmentSubmitLauncher instance = (FragmentSubmitLauncher) n((t8.d_2) obj);
        p8.G_2 unit = p8.G_2.a;
        instance.q(unit);
        return unit;
    }

    @Override
    public final t8.d_2 n(t8.d_2 continuation) {
        return new FragmentSubmitLauncher(this.fragment, this.session, this.config, this.url, this.payload, this.callback, this.extraOne, this.extraTwo, this.navigator, continuation);
    }


    @Override
    public final Object q(Object obj) {
        u8.a_2 coroutineSuspended = u8.a_2.COROUTINE_SUSPENDED;
        p8.o_2.b(obj);
        U8.d_2 ioContext = AppDispatchers.io;
        // Started on the IO dispatcher and not awaited. q returns at once, and the outcome reaches
        // only callback and navigator.
        P8.i_2.c(ioContext, null, null, new FragmentSubmitCoroutine(this.fragment, this.session, this.config, this.url, this.payload, this.callback, this.extraOne, this.extraTwo, this.navigator, null), 3);
        return p8.G_2.a;
    }
}
