/*
 * Handles the string reply to a request for the investment types a scheme allows, and decides
 * where a pending transaction goes next. The reply's status is checked first. On success the
 * result object is stored on the given StatusFragment. A non-empty allowedInvestmentTypes array
 * then either opens screen 76 or calls StatusFragment.proceedWithTransaction, depending on the
 * fragment's settings. Each exit path hides the progress indicator before it navigates or alerts.
 */
package app.portfolio;

import android.os.Bundle;

import lorvabex.activity.AppApplication;

import java.util.ArrayList;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import app.R;
import app.progress.ProgressHelper;

public final class AllowedTypesResponseListener implements Response.Listener {
    /**
     * Kept from construction so that the success path can pass the original origin, transaction
     * type and transaction JSON on.
     */
    public final String comeFrom;
    public final StatusFragment fragment;
    public final JSONObject jsonObject;
    public final String transactionType;

    public AllowedTypesResponseListener(String transactionType, String comeFrom, JSONObject jsonObject, StatusFragment fragment) {
        this.fragment = fragment;
        this.transactionType = transactionType;
        this.jsonObject = jsonObject;
        this.comeFrom = comeFrom;
    }

    @Override
    public final void onResponse(Object data) {
        // The cast runs before the try, so a reply that is not a String is not handled by the
        // catch below.
        String response = (String) data;
        try {
            JSONObject jSONObject = new JSONObject(response);
            // Only status 0 continues; -1 shows that the scheme takes no further investment, and
            // any other nonzero status a general failure alert.
            if (jSONObject.optInt("status") != 0) {
                if (jSONObject.optInt("status") == -1) {
                    ProgressHelper.hide();
                    StatusFragment fragment = this.fragment;
                     ((AppApplication) fragment.getActivity().getApplication()).showAlert(fragment.getActivity(), "Failed", fragment.getString(R.string.p9_no_allowed_investment_types), "message");
                    return;
                }
                ProgressHelper.hide();
                ((AppApplication) this.fragment.getActivity().getApplication()).showAlert(this.fragment.getActivity(), "Failed", this.fragment.getString(R.string.something_wrong), "message");
                return;
            }
            // Stored on the fragment before the array is read, so it stays set even if reading
            // allowedInvestmentTypes throws.
            this.fragment.result = jSONObject.optJSONObject("result");
            // Throws if the key is missing or result is null; the catch then hides progress and
            // shows a general failure alert while the screen is there.
            JSONArray jSONArray = this.fragment.result.getJSONArray("allowedInvestmentTypes");
            if (jSONArray.length() > 0) {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < jSONArray.length(); i++) {
                    arrayList.add(jSONArray.getString(i));
                }
                // When settings are enabled, the flow goes to screen 76 and passes the transaction
                // JSON under both oldObject and tranJsonObject, with comefrom fixed to
                // additionalPurchase. Otherwise proceedWithTransaction receives this listener's
                // own comeFrom.
                if (this.fragment.settings.isEnabled()) {
                    ProgressHelper.hide();
                    Bundle bundle = new Bundle();
                    bundle.putString("comefrom", "additionalPurchase");
                    bundle.putString("transactionType", this.transactionType);
                    bundle.putString("oldObject", this.jsonObject.toString());
                    bundle.putString("tranJsonObject", this.jsonObject.toString());
                    this.fragment.navigator.openScreen(76, bundle);
                    return;
                }
                ProgressHelper.hide();
                StatusFragment.proceedWithTransaction(this.comeFrom, this.transactionType, this.jsonObject, this.fragment);
                return;
            }
            // Reached only when the array is empty. It shows the same no-allowed-types alert as
            // status -1.
            ProgressHelper.hide();
            StatusFragment fragment = this.fragment;
             ((AppApplication) fragment.getActivity().getApplication()).showAlert(fragment.getActivity(), "Failed", fragment.getString(R.string.p9_no_allowed_investment_types), "message");
        } catch (Exception ex2) {
            ProgressHelper.hide();
            StatusFragment fragment = this.fragment;
            // requireActivity throws once the fragment is detached, and that would escape this
            // catch. So the alert is shown only while the fragment is added.
            if (fragment.isAdded()) {
                ((AppApplication) fragment.requireActivity().getApplication()).showAlert(fragment.getActivity(), "Failed", fragment.getString(R.string.something_wrong), "message");
            }
        }
    }
}
