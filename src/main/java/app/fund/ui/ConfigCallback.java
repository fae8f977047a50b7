package app.fund.ui;

import lorvabex.activity.AppApplication;

import app.util2.ResultCallback;

public final class ConfigCallback implements ResultCallback {
    public final FundListFragment fragment;

    /**
     * @param fragment attached FundListFragment
     */
    public ConfigCallback(FundListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubmit(String result) {
        // Stores the response in AppApplication.appConfigResponse first, then reloads the fragment's data.
        AppApplication.appConfigResponse = result;
        fragment.loadData();
    }
}
