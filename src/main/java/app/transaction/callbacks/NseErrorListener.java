package app.transaction.callbacks;

import android.content.Context;
import android.view.KeyEvent;

import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.common.alltransactions.NseTransactionActivity;

/**
 * Passes Volley errors from NseTransactionActivity requests to {@link AppUtils#handleVolleyError}.
 */
public final class NseErrorListener implements v2.t_2 {
    /**
     * This must be a NseTransactionActivity. g casts it unchecked and throws ClassCastException
     * otherwise.
     */
    public final KeyEvent.Callback callbackHost;

    public NseErrorListener(KeyEvent.Callback callbackHost) {
        this.callbackHost = callbackHost;
    }

    @Override
    public void g(v2.z error) {
        int index = NseTransactionActivity.DEFAULT_INDEX;
        E8.n_2.b(error);
        NseTransactionActivity activity = ((NseTransactionActivity) callbackHost);

        // session has to be set before any request error is delivered.
        UserSession userSession = activity.session;
        E8.n_2.b(userSession);
        Context applicationContext = activity.getApplicationContext();
        E8.n_2.d(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(error, userSession, applicationContext, "");
    }
}
