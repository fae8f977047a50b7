package app.orders;

import androidx.fragment.app.FragmentActivity;

import lorvabex.utils.BaseFragment;

import com.android.volley.Response;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.progress.ProgressHelper;

import app.network.CapitalGainReportFragment;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import app.util2.UserSession;

/**
 * The same fragment serves both callbacks. Errors cast it to CapitalGainReportFragment; a response
 * is the URL of a report, which is opened.
 */
public final class FragmentCallbackAdapter implements Response.Listener, Response.ErrorListener {
    public final BaseFragment fragment;

    public FragmentCallbackAdapter(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        CapitalGainReportFragment capitalGainReportFragment = (CapitalGainReportFragment) this.fragment;
        // Dismissing the progress indicator and handling the error both happen only when N()
        // returns true.
        if (capitalGainReportFragment.isAdded()) {
            ProgressHelper.dismiss();
            Intrinsics.checkNotNull(volleyError);
            UserSession session = capitalGainReportFragment.getSession();
            FragmentActivity activity = capitalGainReportFragment.getActivity();
            Intrinsics.checkNotNull(activity);
            AppUtils.handleVolleyError(volleyError, session, activity, "");
        }
    }

    @Override
    public void onResponse(Object response) {
        String reportUrl = (String) response;
        Intrinsics.checkNotNull(reportUrl);
        // The report is opened from the URL the server returned, while the fragment is added.
        if (this.fragment.isAdded()) {
            this.fragment.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(reportUrl)));
        }
    }
}
