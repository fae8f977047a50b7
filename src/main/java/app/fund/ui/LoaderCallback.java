/*
 * Forwards a fund-details reply unchanged to the fragment's shared response handler and toggles
 * the fragment's loading view while the request runs.
 */
package app.fund.ui;

import android.view.View;

import app.util2.ResultCallback;

/**
 * Handles async response for fund details.
 */
public final class LoaderCallback implements ResultCallback {

    public final FundListFragment2 fragment;

    public LoaderCallback(FundListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (visible) {
            fragment.loadingDialog.show();
            // Both branches call show(); they differ only in setting VISIBLE or GONE.
            fragment.loadingDialog.setVisibility(View.VISIBLE);
        } else {
            fragment.loadingDialog.show();
            fragment.loadingDialog.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onSubmit(String result) {
        FundListFragment2.handleResponse(fragment, result);
    }
}
