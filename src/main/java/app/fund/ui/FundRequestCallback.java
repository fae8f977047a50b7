/*
 * Turns a fund request's JSON reply into screen feedback: a progress indicator follows the
 * request's visibility, a status of 0 hands the raw reply to the fragment's response handler, and
 * a status of -1 shows the server's message as a short toast.
 */
package app.fund.ui;

import android.widget.Toast;

import app.progress.ProgressHelper;

import org.json.JSONObject;

import app.util2.ResultCallback;

public final class FundRequestCallback implements ResultCallback {

    public final FundListFragment2 fragment;

    public FundRequestCallback(FundListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        // True shows the progress helper against the fragment's loading context; false hides it
        // without needing a context.
        if (z)
            ProgressHelper.show(fragment.getLoadingContext());
        else
            ProgressHelper.hide();
    }

    @Override
    public final void onSubmit(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // optInt gives 0 when "status" is missing, so a reply without that field takes the
            // success path; any status other than 0 or -1 is dropped silently.
            if (jsonObject.optInt("status") == 0) {
                FundListFragment2.handleResponse(fragment, result);
            } else if (jsonObject.optInt("status") == -1) {
                // The broker activity is the preferred toast context, with the fragment's own
                // context as the fallback.
                if (fragment.brokerActivity != null) {
                    Toast.makeText(fragment.brokerActivity, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(fragment.context, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
        }
    }
}
