package callbacks;

import android.view.View;

import app.util2.AppUtils;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import lorvabex.common.alltransactions.BseTransactionActivity;

/**
 * Error listener of the BSE id details request: hides the folio loader, leaves the folio choice
 * at "New Folio" and reports the failure through the common Volley error handling.
 */
public final class BseOtpErrorHandler implements Response.ErrorListener {

    public final BseTransactionActivity activity;

    public BseOtpErrorHandler(BseTransactionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        activity.binding.folioProgress.setVisibility(View.GONE);
        activity.folioList = new java.util.ArrayList<>();
        activity.populateFolioSpinner(new java.util.ArrayList<>());
        AppUtils.handleVolleyError(volleyError, activity.session, activity.getApplicationContext(), "");
    }
}
