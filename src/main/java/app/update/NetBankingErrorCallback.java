/*
 * Serves one of two roles depending on the object passed in. As a task success listener it
 * forwards the value to a ResultDispatcher. As a Volley error listener it reports the error
 * through a PurchaseFragment's session and activity.
 */
package app.update;

import androidx.fragment.app.FragmentActivity;

import app.broker.form.ResultDispatcher;
import app.forms2.PurchaseFragment;
import app.progress.ProgressHelper;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import app.tasks.SuccessCallback;
import app.util2.AppUtils;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class NetBankingErrorCallback implements SuccessCallback, Response.ErrorListener {
    public final Object target;

    public NetBankingErrorCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onSuccess(Object obj) {
        ((ResultDispatcher) this.target).invoke(obj);
    }

    @Override
    public void onErrorResponse(VolleyError requestError) {
        // The target must be a PurchaseFragment here and a ResultDispatcher in onSuccess; the
        // other type throws ClassCastException.
        PurchaseFragment purchaseFragment = (PurchaseFragment) this.target;
        // When the fragment is not added, nothing happens, not even hiding the progress.
        if (purchaseFragment.isAdded()) {
            ProgressHelper.hide();
            Intrinsics.checkNotNull(requestError);
            UserSession userSession = purchaseFragment.investor;
            Intrinsics.checkNotNull(userSession);
            FragmentActivity activity = purchaseFragment.hostActivity;
            Intrinsics.checkNotNull(activity);
            AppUtils.handleVolleyError(requestError, userSession, activity, "");
        }
    }
}
