/*
 * Volley error listener for MfuTransactionActivity requests. On failure it makes the window
 * touchable again and hides the shared progress indicator. It then passes the error, the
 * activity's session and its application context to AppUtils.handleVolleyError, with an empty
 * string as the last argument.
 */
package app.transaction.callbacks;

import android.content.Context;

import lorvabex.common.alltransactions.MfuTransactionActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.progress.ProgressHelper;
import kotlin.jvm.internal.Intrinsics;
import app.util2.AppUtils;
import app.util2.UserSession;

public final class MfuResultCallback implements Response.ErrorListener {
    public final MfuTransactionActivity activity;

    public MfuResultCallback(MfuTransactionActivity mActivity) {
        activity = mActivity;
    }

    @Override
    public final void onErrorResponse(VolleyError it) {
        MfuTransactionActivity mActivity = activity;
        int NO_SELECTION = MfuTransactionActivity.NO_SELECTION;
        // 16 = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, lets the user touch the screen again
        mActivity.getWindow().clearFlags(16);
        // Runs before the null checks below, so the progress indicator is hidden even if the error
        // or session is null and a check then throws.
        ProgressHelper.hide();
        Intrinsics.checkNotNull(it);
        UserSession userSession1 = mActivity.session;
        Intrinsics.checkNotNull(userSession1);
        Context applicationContext1 = mActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext1, "getApplicationContext(...)");
        AppUtils.handleVolleyError(it, userSession1, applicationContext1, "");
    }
}
