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
import app.util2.DownloadListener2;

/**
 * The same fragment serves both callbacks. Errors cast it to CapitalGainReportFragment and
 * responses cast it to DownloadListener2, so it must be whichever type the firing path expects, or
 * a ClassCastException follows.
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
            FragmentActivity activity = capitalGainReportFragment.activity;
            Intrinsics.checkNotNull(activity);
            AppUtils.handleVolleyError(volleyError, session, activity, "");
        }
    }

    @Override
    public void onResponse(Object response) {
        String reportUrl = (String) response;
        Intrinsics.checkNotNull(reportUrl);
        DownloadListener2 reportDownloader = (DownloadListener2) this.fragment;
        // The URL is stored on the fragment before the download starts.
        reportDownloader.reportUrl = reportUrl;
        reportDownloader.downloadReport(reportUrl);
    }
}
