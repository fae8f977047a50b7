package app.util2;

import org.json.JSONObject;

/**
 * Five extra strings and an ApiService are passed through unchanged to FragmentSaveCoroutine.
 */
public final class FragmentSaveLauncher extends v8.j implements D8.c_2 {
    public final androidx.fragment.app.Q fragment;
    public final UserSession session;
    public final ApiConfig config;
    public final String url;
    public final JSONObject payload;
    public final FundPickResponseListener callback;
    public final String extraOne;
    public final String extraTwo;
    public final String extraThree;
    public final String extraFour;
    public final String extraFive;
    public final ApiService apiService;

    public FragmentSaveLauncher(androidx.fragment.app.Q f, UserSession sess, ApiConfig cfg, String str, JSONObject obj, FundPickResponseListener listener, String extra1, String extra2, String extra3, String extra4, String extra5, ApiService svc, t8.d_2 contin) {
        super(1, contin);
        this.fragment = f;
        this.session = sess;
        this.config = cfg;
        this.url = str;
        this.payload = obj;
        this.callback = listener;
        this.extraOne = extra1;
        this.extraTwo = extra2;
        this.extraThree = extra3;
        this.extraFour = extra4;
        this.extraFive = extra5;
        this.apiService = svc;
    }

    @Override
    public final Object j(Object obj) {
        FragmentSaveLauncher instance = (FragmentSaveLauncher) n((t8.d_2) obj);
        p8.G_2 unit = p8.G_2.a;
        instance.q(unit);
        return unit;
    }

    @Override
    public final t8.d_2 n(t8.d_2 continuation) {
        // Any added field must be set in the constructor, copied here and passed to
        // FragmentSaveCoroutine below.
        return new FragmentSaveLauncher(this.fragment, this.session, this.config, this.url, this.payload, this.callback, this.extraOne, this.extraTwo, this.extraThree, this.extraFour, this.extraFive, this.apiService, continuation);
    }


    @Override
    public final Object q(Object obj) {
        u8.a_2 coroutineSuspended = u8.a_2.COROUTINE_SUSPENDED;
        p8.o_2.b(obj);
        U8.d_2 ioContext = AppDispatchers.io;
        // Started on the IO dispatcher without waiting. q returns immediately and the result
        // reaches only callback.
        P8.i_2.c(ioContext, null, null, new FragmentSaveCoroutine(this.fragment, this.session, this.config, this.url, this.payload, this.callback, this.extraOne, this.extraTwo, this.extraThree, this.extraFour, this.extraFive, this.apiService, null), 3);
        return p8.G_2.a;
    }
}
