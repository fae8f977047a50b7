/*
 * Acts as an error callback that receives a VolleyError and passes it, with the activity's session
 * and the activity itself as context, to AppUtils.handleVolleyError with an empty extra string,
 * then returns Unit.
 */
package app.transaction.callbacks;

import lorvabex.common.alltransactions.MfuTransactionActivity;

import app.util2.AppUtils;
import app.util2.UserSession;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.android.volley.VolleyError;

public final class MfuResponseErrorCallback implements Function1 {
    public final MfuTransactionActivity activity;

    public MfuResponseErrorCallback(MfuTransactionActivity mfuTransactionActivity) {
        this.activity = mfuTransactionActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        VolleyError volleyError = (VolleyError) obj;
        int noSelection = MfuTransactionActivity.NO_SELECTION;
        // A null error or a null session throws before the shared handler runs; here the activity,
        // not its application context, is the context argument.
        Intrinsics.checkNotNullParameter(volleyError, "it");

        MfuTransactionActivity mfuTransactionActivity = this.activity;
        UserSession userSession = mfuTransactionActivity.session;
        Intrinsics.checkNotNull(userSession);
        AppUtils.handleVolleyError(volleyError, userSession, mfuTransactionActivity, "");
        return Unit.INSTANCE;
    }
}
