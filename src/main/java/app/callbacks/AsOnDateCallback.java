/*
 * Handles a successful Volley string response for the dashboard. It hides the progress indicator,
 * stores the raw response in AppApplication.cachedResponse, and then has the fragment load the
 * portfolio summary. If ApiUrls.asOnDate is non-empty, that date is shown in the nav layout's date
 * text; otherwise the fragment fetches account details instead. Top schemes are loaded last in
 * both cases.
 */
package app.callbacks;

import app.databinding.DashboardBrokerBase;
import app.util2.ApiUrls;
import lorvabex.activity.AppApplication;
import kotlin.jvm.internal.Intrinsics;
import app.progress.ProgressHelper;
import com.android.volley.Response;

public final class AsOnDateCallback implements Response.Listener {

    public final DashboardFragment fragment;

    public AsOnDateCallback(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // Response.Listener
    public final void onResponse(Object obj) {
        String response = (String) obj;
        ProgressHelper.hide();
        AppApplication.cachedResponse = response;
        DashboardFragment dashboardFragment = this.fragment;
        dashboardFragment.loadPortfolioSummary();
        String asOnDate = ApiUrls.asOnDate;
        Intrinsics.checkNotNullExpressionValue(asOnDate, "asOnDate");
        // An empty asOnDate (length 0) takes the else branch, so fetching account details is the
        // path that runs when no date is known.
        if (asOnDate.length() > 0) {
            DashboardBrokerBase dashboardBrokerBase = dashboardFragment.binding;
            if (dashboardBrokerBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dashboardBrokerBase.navLayout.asOnDateText.setText(ApiUrls.asOnDate);
        } else {
            dashboardFragment.fetchAccountDetails();
        }
        dashboardFragment.loadTopSchemes();
    }
}
