/*
 * Fills the folio details screen from the server reply. A shimmer placeholder replaces the content
 * while loading. On status 0 it copies the transaction rows into the fragment's adapter and writes
 * the scheme, applicant, folio, NAV, units and amount fields. It also stores the RTA code and
 * resets the statement type to "SI". Status -1 or a malformed reply shows an alert. The finally
 * block always sets the empty view from whether any rows were read.
 */
package app.investor;

import android.view.View;

import app.clientlist.TransactionAdapter2;

import app.util2.ResultCallback;
import app.util2.SessionUtils;

import lorvabex.activity.AppApplication;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

final class FolioDetailsCallback implements ResultCallback {
    private final FolioFragment fragment;

    FolioDetailsCallback(FolioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Shimmer and content are toggled together so only one of them is ever visible.
        if (visible) {
            fragment.shimmerView.setVisibility(View.VISIBLE);
            fragment.shimmerView.startShimmer();
            fragment.contentView.setVisibility(View.GONE);
        } else {
            fragment.shimmerView.stopShimmer();
            fragment.shimmerView.setVisibility(View.GONE);
            fragment.contentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSubmit(String result) {
        // Declared outside the try block so the finally block can still check it after an
        // exception.
        ArrayList<JSONObject> transactionList = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(result);
            int status = jsonObject.optInt("status");
            if (status == 0) {
                JSONObject resultObj = jsonObject.optJSONObject("result");
                // getJSONObject and getJSONArray throw when "summary" or "data" is missing,
                // sending the whole reply to the catch block.
                JSONObject summary = resultObj.getJSONObject("summary");
                fragment.rtaCode = resultObj.optString("rta");
                // Resets the statement type to "SI", the same value SchemeTypeCheckedListener sets
                // for the scheme_si choice.
                fragment.selectedType = "SI";
                JSONArray jsonArray = resultObj.getJSONArray("data");
                for (int i = 0; i < jsonArray.length(); i++) {
                    transactionList.add(jsonArray.optJSONObject(i));
                }
                TransactionAdapter2 transactionAdapter = fragment.transactionAdapter;
                ArrayList<JSONObject> datalist = transactionAdapter.transactions;
                // The adapter's own list is refilled in place and then notified, so the adapter
                // keeps the same list object.
                datalist.clear();
                datalist.addAll(transactionList);
                transactionAdapter.notifyDataSetChanged();
                fragment.schemeNameView.setText(resultObj.optString("schemeName"));
                fragment.applicantNameView.setText(resultObj.optString("applicantName"));
                fragment.folioNoView.setText(resultObj.optString("folioNo"));
                fragment.navDateView.setText(summary.optString("nav") + " (" + SessionUtils.formatDate(summary.optString("date")) + ")");
                double units = summary.optDouble("units");
                // A missing value gives NaN, and NaN > 0 is false, so it also shows "0"; 12.5
                // shows as "12.5000".
                if (units > 0) {
                    fragment.unitsView.setText(String.format("%.4f", units));
                } else {
                    fragment.unitsView.setText(String.valueOf("0"));
                }

                // Indian currency format with no fraction digits groups in lakhs, so 1234567.8
                // rounds and shows as ₹12,34,568.
                NumberFormat indianDoubleFormat2 = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                indianDoubleFormat2.setMinimumFractionDigits(0);
                indianDoubleFormat2.setMaximumFractionDigits(0);
                double amount = summary.optDouble("amount");
                // optDouble returns NaN for a missing or non-numeric amount, which is shown as
                // zero instead.
                if (Double.isNaN(amount)) {
                    fragment.amountView.setText(indianDoubleFormat2.format(0L));
                } else {
                    fragment.amountView.setText(indianDoubleFormat2.format(amount));
                }

            } else if (jsonObject.optInt("status") == -1) {
                ((AppApplication) fragment.getActivity().getApplication()).showAlert(fragment.getActivity(), "Failed", jsonObject.optString("message"), "message");
            }
        } catch (Exception e) {
            if (fragment.getActivity() != null) {
                ((AppApplication) fragment.getActivity().getApplication()).showAlert(fragment.getActivity(), "Failed", fragment.getString(R.string.error_occurred_pls_contact_or_try_later), "message");
            }
        } finally {
            // An error or non-zero status leaves the list empty, so the empty view also appears
            // then.
            if (!transactionList.isEmpty()) {
                fragment.emptyView.setVisibility(View.GONE);
            } else {
                fragment.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
