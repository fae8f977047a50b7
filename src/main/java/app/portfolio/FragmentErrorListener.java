package app.portfolio;

import app.R;
import android.net.Uri;

import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

import java.io.File;

import app.util2.AppUtils;
import app.util2.UserSession;
import app.util2.FileCallback;
import app.progress.ProgressHelper;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Same split as SipDetailsListener: the file and loading callbacks need a FilterSheet; errors are
 * handled for either screen (SipFragment or FilterSheet) with the app's session.
 */
public final class FragmentErrorListener implements FileCallback, Response.ErrorListener {
    public final BaseFragment fragment;

    public FragmentErrorListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public void onLoadingChanged(boolean show) {
        if (show) {
            FilterSheet filterSheet = (FilterSheet) fragment;
            ProgressHelper.show(filterSheet.requireActivity(), filterSheet.getString(R.string.capital_gain_downloading));
        } else {
            ProgressHelper.dismiss();
        }
    }

    @Override
    public void onFileReady(File file, Uri uri) {
        FilterSheet filterSheet = (FilterSheet) fragment;
        ClientActivity clientActivity = filterSheet.activity;
        // Differs from SipDetailsListener only in the second string resource it passes.
        clientActivity.openFile(clientActivity, filterSheet.getString(R.string.capital_gain_downloaded), filterSheet.getString(R.string.p9_portfolio_summary_file), "pdf", file, uri);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Errors reach AppUtils only when isAdded() holds; otherwise they are dropped.
        if (!fragment.isAdded()) {
            return;
        }
        AppUtils.handleVolleyError(volleyError, UserSession.getInstance(fragment.requireContext()), fragment.requireActivity(), "");
    }
}
