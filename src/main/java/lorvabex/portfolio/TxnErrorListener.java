package lorvabex.portfolio;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import lorvabex.utils.BaseFragment;
import summary.SummaryFragment;

/**
 * A failed answer of the year's transactions (type 0, ApiUrls: the loader goes and the empty view
 * shows) or of the year's summary (type 1, SummaryFragment: its dialog closes); the error is then
 * reported as every screen reports it.
 */
public final class TxnErrorListener implements Response.ErrorListener {
    public final int type;
    public final BaseFragment fragment;

    public TxnErrorListener(int type, BaseFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (type == 0) {
            ApiUrls screen = (ApiUrls) fragment;
            screen.loadingView.setVisibility(View.GONE);
            screen.emptyView.setVisibility(View.VISIBLE);
            AppUtils.handleVolleyError(error, screen.context, screen.appSession, "");
        } else {
            SummaryFragment screen = (SummaryFragment) fragment;
            if (screen.progressDialog != null && screen.progressDialog.isShowing()) {
                screen.progressDialog.dismiss();
            }
            AppUtils.handleVolleyError(error, screen.context, screen.appSession, "");
        }
    }
}
