/*
 * Volley error listener shared by two screens and chosen by mode. Mode 0 casts the fragment to
 * DashboardFragment, hides the progress indicator and hands the error to
 * AppUtils.handleVolleyError with the fragment's session and host. Any other mode casts it to
 * Dialog2, hides and stops its shimmer progress view, shows its content view and reports the error
 * the same way.
 */
package app.callbacks;

import app.client.profile.Dialog2;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.utils.BaseFragment;
import kotlin.jvm.internal.Intrinsics;
import app.progress.ProgressHelper;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ReportRefreshAction implements Response.ErrorListener {

    public final int mode;
    public final BaseFragment fragment;

    public ReportRefreshAction(BaseFragment baseFragment, int i) {
        this.mode = i;
        this.fragment = baseFragment;
    }

    @Override // Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        BaseFragment baseFragment = this.fragment;
        switch (this.mode) {
            case 0:
                DashboardFragment dashboardFragment = (DashboardFragment) baseFragment;
                // Both branches act only while isAdded() is true, so an error arriving after the
                // screen is gone is dropped.
                if (dashboardFragment.isAdded()) {
                    ProgressHelper.hide();
                    Intrinsics.checkNotNull(volleyError);
                    UserSession userSession = dashboardFragment.userSession;
                    Intrinsics.checkNotNull(userSession);
                    androidx.fragment.app.FragmentActivity host = dashboardFragment.host;
                    Intrinsics.checkNotNull(host);
                    AppUtils.handleVolleyError(volleyError, userSession, host, "");
                }
                break;
            default:
                Dialog2 dialog2 = (Dialog2) baseFragment;
                if (dialog2.isAdded()) {
                    // Visibility 8 is GONE and 0 is VISIBLE, which swaps the loading placeholder
                    // for the content.
                    dialog2.progressView.setVisibility(8);
                    dialog2.progressView.stopShimmer();
                    dialog2.contentView.setVisibility(0);
                    AppUtils.handleVolleyError(volleyError, dialog2.userSession, dialog2.host, "");
                }
                break;
        }
    }
}
