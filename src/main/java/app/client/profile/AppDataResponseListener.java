/*
 * Stores a result string in the application-wide AppApplication.appDataResponse field, then tells
 * the chart fragment that the data has arrived.
 */
package app.client.profile;

import app.util2.ResultCallback;

import lorvabex.activity.AppApplication;

public final class AppDataResponseListener implements ResultCallback {
    public final ChartFragment dashboard;

    public AppDataResponseListener(ChartFragment chartFragment) {
        this.dashboard = chartFragment;
    }

    @Override
    public final void onSubmit(String str) {
        // The field is written before onAppDataLoaded runs, so that method can read the new value
        // from the shared field.
        AppApplication.appDataResponse = str;
        dashboard.onAppDataLoaded();
    }
}
