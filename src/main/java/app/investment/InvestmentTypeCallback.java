/*
 * Reads the allowed investment types for DetailFragment and shows the matching options. Progress
 * is shown through the fragment's progressBar. On status 0 the types decide which option views
 * appear, which type the fragment keeps and whether the type chooser is hidden. An empty or
 * missing list shows the no-types message and disables submit, and a parse failure changes
 * nothing.
 */
package app.investment;

import app.R;
import android.view.View;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.ResultCallback;

public final class InvestmentTypeCallback implements ResultCallback {
    public final DetailFragment fragment;

    public InvestmentTypeCallback(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.util2.ResultCallback
    public void onVisibilityChanged(boolean visibility) {
        if (visibility) {
            this.fragment.progressBar.setVisibility(View.VISIBLE);
        } else {
            this.fragment.progressBar.setVisibility(View.GONE);
        }
    }

    @Override // app.util2.ResultCallback
    public void onSubmit(String response) {
        try {
            JSONObject responseObject = new JSONObject(response);
            int status = responseObject.optInt("status");
            DetailFragment fragment = this.fragment;
            if (status == 0) {
                try {
                    // Both layouts are shown before the list is read, so the empty-list branch
                    // below hides contentLayout again, and an exception partway through leaves
                    // them visible.
                    fragment.investmentTypeLayout.setVisibility(View.VISIBLE);
                    fragment.contentLayout.setVisibility(View.VISIBLE);
                    JSONObject result1 = responseObject.optJSONObject("result");
                    // Each step tolerates a missing key, so an absent result or data object ends
                    // in the empty-list branch rather than in an exception.
                    JSONObject data1 = result1 != null ? result1.optJSONObject("data") : null;
                    JSONArray allowedInvestmentTypes = data1 != null ? data1.optJSONArray("allowedInvestmentTypes") : null;
                    if (allowedInvestmentTypes == null || !(allowedInvestmentTypes.length() > 0)) {
                        fragment.errorText.setVisibility(View.VISIBLE);
                        fragment.errorText.setText(fragment.getString(R.string.no_investment_types));
                        fragment.contentLayout.setVisibility(View.GONE);
                        fragment.submitButton.setEnabled(false);
                    } else {
                        for (int i = 0; i < allowedInvestmentTypes.length(); i++) {
                            String string = allowedInvestmentTypes.getString(i);
                            // Reassigned on every pass but always to element 0, so the first
                            // listed type wins: for ["D","G"], investmentType becomes "D" and both
                            // options are shown.
                            fragment.investmentType = allowedInvestmentTypes.getString(0);
                            if ("G".equalsIgnoreCase(string)) {
                                fragment.optionG.setVisibility(View.VISIBLE);
                            }
                            if ("D".equalsIgnoreCase(string)) {
                                fragment.optionD.setVisibility(View.VISIBLE);
                                fragment.optionDExtra.setVisibility(View.VISIBLE);
                            }
                        }
                        fragment.errorText.setVisibility(View.GONE);
                        fragment.contentLayout.setVisibility(View.VISIBLE);
                        fragment.submitButton.setEnabled(true);
                        // Runs after investmentType is settled and submit is enabled.
                        fragment.updateFormState();
                        // a single "G" type needs no type selection
                        if (allowedInvestmentTypes.length() == 1 && fragment.investmentType.equalsIgnoreCase("G")) {
                            fragment.investmentTypeLayout.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                }
            } else if (responseObject.optInt("status") == -1) {
                fragment.contentLayout.setVisibility(View.GONE);
                fragment.submitButton.setEnabled(false);
                Toast.makeText(fragment.appContext, responseObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e2) {
        }
    }
}
