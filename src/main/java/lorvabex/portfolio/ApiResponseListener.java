package lorvabex.portfolio;

import app.onboarding5.BankDetailsFragment2;

import android.app.Dialog;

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

/**
 * One response callback for two fragments. Type 0 expects an ApiUrls fragment and any other type a
 * SummaryFragment; the cast fails if they don't match.
 */
public final class ApiResponseListener implements Response.Listener {
    public final int type;
    public final BaseFragment fragment;

    public ApiResponseListener(BaseFragment baseFragment, int i) {
        this.type = i;
        this.fragment = baseFragment;
    }

    @Override // Response.Listener
    public final void onResponse(Object obj) {
        switch (this.type) {
            case 0:
                String str = (String) obj;
                ApiUrls apiUrls = (ApiUrls) this.fragment;
                ArrayList arrayList = new ArrayList();
                try {
                    JSONObject jSONObject = new JSONObject(str);
                    // Only status 0 fills the list. Any other status leaves it empty, so the empty
                    // view is shown.
                    if (jSONObject.optInt("status") == 0) {
                        JSONArray jSONArray = jSONObject.optJSONObject("result").getJSONArray("data");
                        for (int i = 0; i < jSONArray.length(); i++) {
                            arrayList.add(jSONArray.optJSONObject(i));
                        }
                    }
                } catch (Exception unused) {
                    apiUrls.loadingView.stopAnimation();
                    apiUrls.loadingView.setVisibility(8);
                    apiUrls.contentLayout.setVisibility(0);
                    if (arrayList.size() > 0) {
                        apiUrls.adapter.setData(arrayList);
                        apiUrls.emptyView.setVisibility(8);
                        return;
                    }
                    apiUrls.emptyView.setVisibility(0);
                    apiUrls.adapter.setData(arrayList);
                    return;
                } catch (Throwable th) {
                    apiUrls.loadingView.stopAnimation();
                    apiUrls.loadingView.setVisibility(8);
                    apiUrls.contentLayout.setVisibility(0);
                    if (arrayList.size() > 0) {
                        apiUrls.adapter.setData(arrayList);
                        apiUrls.emptyView.setVisibility(8);
                    } else {
                        apiUrls.emptyView.setVisibility(0);
                        apiUrls.adapter.setData(arrayList);
                    }
                    throw th;
                }
                // Normal path: the loader is always hidden, whether or not rows were found.
                apiUrls.loadingView.stopAnimation();
                apiUrls.loadingView.setVisibility(8);
                apiUrls.contentLayout.setVisibility(0);
                if (arrayList.size() > 0) {
                    apiUrls.adapter.setData(arrayList);
                    apiUrls.emptyView.setVisibility(8);
                    return;
                }
                apiUrls.emptyView.setVisibility(0);
                apiUrls.adapter.setData(arrayList);
                return;
            default:
                String str2 = (String) obj;
                SummaryFragment summaryFragment = (SummaryFragment) this.fragment;
                // The dialog is dismissed before parsing so it closes even when the body is
                // malformed.
                Dialog dialog = summaryFragment.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    summaryFragment.progressDialog.dismiss();
                }
                // Parse errors are swallowed. Fields set before the failure keep their new text,
                // and the later ones keep their old text.
                try {
                    JSONObject jSONObject2 = new JSONObject(str2);
                    if (jSONObject2.optInt("status") == 0) {
                        JSONObject optJSONObject = jSONObject2.optJSONObject("result");
                        JSONArray jSONArray2 = optJSONObject.getJSONArray("data");
                        JSONObject optJSONObject2 = optJSONObject.optJSONObject("summary");
                        // Indian English currency with no fraction digits, e.g. 1234567.4 becomes
                        // ₹12,34,567 with Indian digit grouping.
                        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                        currencyInstance.setMinimumFractionDigits(0);
                        currencyInstance.setMaximumFractionDigits(0);
                        String format = currencyInstance.format(optJSONObject2.optDouble("currentValue"));
                        summaryFragment.currentValueText.setText(format);
                        String format2 = currencyInstance.format(optJSONObject2.optDouble("purchaseValue"));
                        summaryFragment.purchaseValueText.setText(format2);
                        String format3 = currencyInstance.format(optJSONObject2.optDouble("gain"));
                        summaryFragment.gainText.setText(format3);
                        // CAGR arrives as a string, e.g. "12.3456" shows as "12.35%". A
                        // non-numeric value throws here and skips the backgrounds and the list.
                        summaryFragment.cagrText.setText(new DecimalFormat("#0.00").format(Double.parseDouble(optJSONObject2.optString("CAGR"))) + "%");
                        // The sign is read back from the formatted text: a leading minus picks the
                        // first background, and zero or positive picks the other.
                        if (summaryFragment.gainText.getText().toString().contains("-")) {
                            summaryFragment.gainBackground.setBackgroundResource(2131231237);
                        } else {
                            summaryFragment.gainBackground.setBackgroundResource(2131231239);
                        }
                        if (summaryFragment.cagrText.getText().toString().contains("-")) {
                            summaryFragment.cagrBackground.setBackgroundResource(2131231237);
                        } else {
                            summaryFragment.cagrBackground.setBackgroundResource(2131231239);
                        }
                        ArrayList arrayList2 = new ArrayList();
                        for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                            arrayList2.add(jSONArray2.optJSONObject(i2));
                        }
                        // Rows are sorted with SearchFailureCallback as comparator before they
                        // replace the adapter's items.
                        Collections.sort(arrayList2, new SearchFailureCallback());
                        SummaryFragment.SummaryRows bankDetailsFragment2 = summaryFragment.adapter;
                        String charSequence = summaryFragment.headerText.getText().toString();
                        ArrayList arrayList3 = bankDetailsFragment2.items;
                        // The adapter's list is replaced in place and the current header text is
                        // passed as its title before refreshing.
                        arrayList3.clear();
                        arrayList3.addAll(arrayList2);
                        bankDetailsFragment2.title = charSequence;
                        bankDetailsFragment2.refresh();
                    }
                } catch (Exception unused2) {
                }
                return;
        }
    }
}
