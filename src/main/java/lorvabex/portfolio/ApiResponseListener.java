/*
 * Turns a Volley string response into screen updates for one of two fragments, picked by type: 0
 * fills the ApiUrls list, any other value fills the SummaryFragment totals and holdings. Both
 * paths parse a JSON body and act only when its status field is 0, reading rows from result.data.
 * The fragment given to the constructor must match the type, because each branch casts it without
 * checking. The type 0 path hides its loading state on success and on failure, while the summary
 * path stops silently on any parse error.
 */
package lorvabex.portfolio;

import app.onboarding5.BankDetailsFragment2;

import android.app.Dialog;
import android.view.View;

import lorvabex.utils.BaseFragment;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import summary.SearchFailureCallback;
import summary.SummaryFragment;

import com.android.volley.Response;

public final class ApiResponseListener implements Response.Listener {
    public final int type;
    public final BaseFragment fragment;

    public ApiResponseListener(BaseFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // Response.Listener
    public final void onResponse(Object obj) {
        switch (this.type) {
            case 0:
                String response = (String) obj;
                ApiUrls apiUrls = (ApiUrls) this.fragment;
                // Stays empty unless status is 0 and result.data parses, so a non-zero status or a
                // bad body ends in the empty view.
                ArrayList rows = new ArrayList();
                try {
                    JSONObject responseJson = new JSONObject(response);
                    // optInt gives 0 when status is missing, so a body without a status field is
                    // treated as success.
                    if (responseJson.optInt("status") == 0) {
                        // optJSONObject returns null when result is absent and getJSONArray then
                        // throws; getJSONArray also throws when data is missing or not an array.
                        // Both cases land in the catch below.
                        JSONArray data = responseJson.optJSONObject("result").getJSONArray("data");
                        for (int i = 0; i < data.length(); i++) {
                            // optJSONObject yields null for an element that is not an object, so
                            // such entries are added as null rows.
                            rows.add(data.optJSONObject(i));
                        }
                    }
                } catch (Exception unused) {
                    // The failure is swallowed, and the same update runs as on success: spinner
                    // off, content on, then list or empty view.
                    apiUrls.loadingView.stopAnimation();
                    apiUrls.loadingView.setVisibility(View.GONE);
                    apiUrls.contentLayout.setVisibility(View.VISIBLE);
                    if (rows.size() > 0) {
                        apiUrls.adapter.setData(rows);
                        apiUrls.emptyView.setVisibility(View.GONE);
                        return;
                    }
                    apiUrls.emptyView.setVisibility(View.VISIBLE);
                    apiUrls.adapter.setData(rows);
                    return;
                } catch (Throwable th) {
                    // Any other Throwable gets the same UI update first and is then rethrown, so
                    // the spinner does not stay on screen.
                    apiUrls.loadingView.stopAnimation();
                    apiUrls.loadingView.setVisibility(View.GONE);
                    apiUrls.contentLayout.setVisibility(View.VISIBLE);
                    if (rows.size() > 0) {
                        apiUrls.adapter.setData(rows);
                        apiUrls.emptyView.setVisibility(View.GONE);
                    } else {
                        apiUrls.emptyView.setVisibility(View.VISIBLE);
                        apiUrls.adapter.setData(rows);
                    }
                    throw th;
                }
                apiUrls.loadingView.stopAnimation();
                apiUrls.loadingView.setVisibility(View.GONE);
                apiUrls.contentLayout.setVisibility(View.VISIBLE);
                // Example: two rows hide the empty view; zero rows show it, and the adapter still
                // receives the empty list.
                if (rows.size() > 0) {
                    apiUrls.adapter.setData(rows);
                    apiUrls.emptyView.setVisibility(View.GONE);
                    return;
                }
                apiUrls.emptyView.setVisibility(View.VISIBLE);
                apiUrls.adapter.setData(rows);
                return;
            default:
                String summaryResponse = (String) obj;
                SummaryFragment summaryFragment = (SummaryFragment) this.fragment;
                Dialog dialog = summaryFragment.progressDialog;
                // The dialog is dismissed before parsing, so it closes even when the body is
                // unusable.
                if (dialog != null && dialog.isShowing()) {
                    summaryFragment.progressDialog.dismiss();
                }
                try {
                    JSONObject summaryJson = new JSONObject(summaryResponse);
                    // A non-zero status leaves every view and the adapter untouched.
                    if (summaryJson.optInt("status") == 0) {
                        JSONObject result = summaryJson.optJSONObject("result");
                        JSONArray holdings = result.getJSONArray("data");
                        JSONObject summary = result.optJSONObject("summary");
                        // The en-IN currency format with no decimals rounds to whole units and
                        // groups digits the Indian way, e.g. 123456.7 becomes 1,23,457 after the
                        // currency sign.
                        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                        currencyInstance.setMinimumFractionDigits(0);
                        currencyInstance.setMaximumFractionDigits(0);
                        // A missing summary object makes summary null and throws here, which the
                        // final catch swallows; a missing key gives NaN, which is formatted rather
                        // than failing.
                        summaryFragment.currentValueText.setText(currencyInstance.format(summary.optDouble("currentValue")));
                        summaryFragment.purchaseValueText.setText(currencyInstance.format(summary.optDouble("purchaseValue")));
                        summaryFragment.gainText.setText(currencyInstance.format(summary.optDouble("gain")));
                        // CAGR arrives as a string and is printed with two decimals and a percent
                        // sign, e.g. "-3.456" gives -3.46%. A missing or non-numeric value throws
                        // here, leaving the three amounts set and skipping the rest.
                        summaryFragment.cagrText.setText(new DecimalFormat("#0.00").format(Double.parseDouble(summary.optString("CAGR"))) + "%");
                        // The sign is read back from the displayed text: a minus anywhere in it
                        // picks the first drawable, otherwise the second. The CAGR badge below
                        // follows the same rule.
                        if (summaryFragment.gainText.getText().toString().contains("-")) {
                            summaryFragment.gainBackground.setBackgroundResource(R.drawable.p9_ic_api_response_listener_517);
                        } else {
                            summaryFragment.gainBackground.setBackgroundResource(R.drawable.p9_ic_api_response_listener_519);
                        }
                        if (summaryFragment.cagrText.getText().toString().contains("-")) {
                            summaryFragment.cagrBackground.setBackgroundResource(R.drawable.p9_ic_api_response_listener_517);
                        } else {
                            summaryFragment.cagrBackground.setBackgroundResource(R.drawable.p9_ic_api_response_listener_519);
                        }
                        ArrayList summaryRows = new ArrayList();
                        for (int index = 0; index < holdings.length(); index++) {
                            summaryRows.add(holdings.optJSONObject(index));
                        }
                        // Holdings are put in the order defined by the SearchFailureCallback
                        // comparator before display.
                        Collections.sort(summaryRows, new SearchFailureCallback());
                        SummaryFragment.SummaryRows rowsAdapter = summaryFragment.adapter;
                        String headerTitle = summaryFragment.headerText.getText().toString();
                        // The adapter's list is emptied and refilled in place, and its title is
                        // taken from the current header text before the refresh.
                        ArrayList items = rowsAdapter.items;
                        items.clear();
                        items.addAll(summaryRows);
                        rowsAdapter.title = headerTitle;
                        rowsAdapter.refresh();
                    }
                } catch (Exception unused2) {
                }
                return;
        }
    }
}
