package app.util2;

import android.content.Context;

import org.json.JSONObject;

/**
 * Shows the response's message as a toast and also passes it to the callback's onHint.
 */
public final class ShowMessageCoroutine extends v8.j implements D8.e_2 {
    public final Context $context;
    public final E8.v_2 $response;
    public final ResultCallback $repository;

    public ShowMessageCoroutine(Context context, E8.v_2 response, ResultCallback resultCallback, t8.d_2 continuation) {
        this.$context = context;
        this.$response = response;
        this.$repository = resultCallback;
        super(2, continuation);
    }

    @Override
    public final t8.d_2 m(Object obj, t8.d_2 continuation) {
        return new ShowMessageCoroutine(this.$context, this.$response, this.$repository, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ShowMessageCoroutine) m((P8.O_2) obj, (t8.d_2) obj2)).q(p8.G_2.a);
    }

    @Override
    public final Object q(Object obj) {
        p8.o_2.b(obj);
        // The response's d must hold a JSONObject or this cast throws. A missing "message" key
        // does not throw, and both calls still run.
        String optString = ((JSONObject) this.$response.d).optString("message");
        E8.n_2.d(optString, "optString(...)");
        NetworkHelper.showToast(this.$context, optString);
        this.$repository.onHint(((JSONObject) this.$response.d).optString("message"));
        return p8.G_2.a;
    }
}
