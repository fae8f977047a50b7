/*
 * Serves two callers through one target. As an ActivityResultCallback for a multi-permission
 * request it expects a CapitalGainReportFragment, and as a Volley ErrorListener it expects a
 * BseTransactionActivity. A target of the other kind fails with ClassCastException in whichever
 * callback runs.
 */
package app.transaction.callbacks;

import android.content.Context;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import app.network.CapitalGainReportFragment;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.common.alltransactions.BseTransactionActivity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionAndErrorListener implements Response.ErrorListener, ActivityResultCallback {
    public final Object target;

    public PermissionAndErrorListener(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object o) {
        // The result maps each requested permission to whether it was granted; an empty map has no
        // TRUE value and so shows the denial toast.
        Map result = (Map) o;
        Intrinsics.checkNotNullParameter(result, "permissions");
        // Proceeds as soon as any of the requested permissions was granted
        boolean isGrant = result.containsValue(Boolean.TRUE);
        CapitalGainReportFragment capitalGainReportFragment = (CapitalGainReportFragment) target;
        if (isGrant) {
            // Example: a map with one true and one false value starts the download.
            capitalGainReportFragment.downloadReport();
        } else {
            Toast.makeText(capitalGainReportFragment.clientActivity,
                    capitalGainReportFragment.getString(R.string.permission_denied),
                    Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        int i = BseTransactionActivity.REQUEST_CODE;
        Intrinsics.checkNotNull(volleyError);
        BseTransactionActivity bseTransactionActivity = (BseTransactionActivity) target;
        // This handles the error the same way as BseErrorListener, but leaves the progress bar as
        // it is; an unset mSession throws before the error is handled.
        UserSession userSession = bseTransactionActivity.mSession;
        if (userSession == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        }
        Context applicationContext = bseTransactionActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
    }
}
