package app.transaction.callbacks;

import android.content.Context;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.common.alltransactions.BseTransactionActivity;

/**
 * Routes Volley errors of {@link BseTransactionActivity} requests to the shared error handler.
 */
public final class BseErrorListener2 implements v2.t_2 {

    public final BseTransactionActivity activity;

    public BseErrorListener2(BseTransactionActivity activity) {
        this.activity = activity;
    }

    /**
     * Every error goes to AppUtils.handleVolleyError with an empty extra message. A missing
     * session throws here, so no handling takes place.
     */
    @Override
    public void g(v2.z volleyError) {
        int i = BseTransactionActivity.DEFAULT_INDEX;
        E8.n_2.b(volleyError);
        BseTransactionActivity activity = this.activity;
        UserSession userSession = activity.session;
        Context applicationContext;
        if (userSession != null) {
            applicationContext = activity.getApplicationContext();
            E8.n_2.d(applicationContext, "getApplicationContext(...)");
            AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
        } else {
            E8.n_2.i("mSession");
            throw null;
        }
    }
}
