/*
 * Applies the allowed-investment-types response to a SystematicPlanFragment. It logs the call,
 * hides the progress indicator, and then shows only the growth, dividend-pay and dividend-reinvest
 * radio options the server allows. A non-empty list reveals the options and footer. An empty list
 * shows a not-allowed message and hides details, options and footer. Status -1 shows the server's
 * message as a toast, and parsing failures are swallowed without feedback.
 */
package app.network3;

import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import app.progress.ProgressHelper;
import text.StringUtils2;
import app.util2.ApiUrls;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

public final class InvestmentTypeResponseListener implements Response.Listener {
    public final SystematicPlanFragment fragment;
    public final String url;

    public InvestmentTypeResponseListener(SystematicPlanFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public final void onResponse(Object value) {
        String response = (String) value;

        long time = System.currentTimeMillis();
        Date date1 = new Date(time);
        DateFormat formatter = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
        String datestring = formatter.format(date1).toString();
        String buildURL = ApiUrls.GET_INVESTMENT_TYPE;
        this.fragment.logAnalyticsEvent(this.url, "GET REQ CONTAINS URL IN REQ", response, datestring, buildURL);
        ProgressHelper.hide();

        try {
            JSONObject responseObject = new JSONObject(response);
            // optInt returns 0 for a missing "status", so such a body takes this branch.
            if (responseObject.optInt("status") == 0) {

                JSONObject result = responseObject.optJSONObject("result");

                JSONObject resultObject = result.optJSONObject("data");

                JSONArray allowedInvestmentTypes = resultObject.optJSONArray("allowedInvestmentTypes");

                RadioButton romt_growth = this.fragment.binding.optionsLayout.findViewById(R.id.romt_growth);
                RadioButton romt_dividend_pay = this.fragment.binding.optionsLayout.findViewById(R.id.romt_dividend_pay);
                RadioButton romt_dividend_reinvest = this.fragment.binding.optionsLayout.findViewById(R.id.romt_dividend_reinvest);

                // All three options are hidden first, so only the types in this response end up
                // visible; what an earlier response showed is discarded.
                romt_growth.setVisibility(View.GONE);
                romt_dividend_pay.setVisibility(View.GONE);
                romt_dividend_reinvest.setVisibility(View.GONE);

                // If "data" has no allowedInvestmentTypes array, this call throws after the three
                // options were hidden. The exception is swallowed, leaving them hidden with no
                // message.
                if (allowedInvestmentTypes.length() > 0) {
                    int length = allowedInvestmentTypes.length();

                    for (int index = 0; index < length; index++) {
                        String allType = allowedInvestmentTypes.getString(index);

                        // A type of exactly "D" shows all three options, growth included. "DP"
                        // or "DR" reveals only its own option.
                        if ("D".equalsIgnoreCase(allType)) {
                            romt_growth.setVisibility(View.VISIBLE);
                            romt_dividend_pay.setVisibility(View.VISIBLE);
                            romt_dividend_reinvest.setVisibility(View.VISIBLE);
                        }

                        // Every entry passes through all three checks, and nothing here hides an
                        // option again, so visibility accumulates. For example, entries "G" and
                        // "DP" show growth and dividend pay while reinvest stays hidden.
                        if (StringUtils2.contains(allType, "G", false))
                            romt_growth.setVisibility(View.VISIBLE);
                        if (StringUtils2.contains(allType, "DP", false))
                            romt_dividend_pay.setVisibility(View.VISIBLE);
                        if (StringUtils2.contains(allType, "DR", false))
                            romt_dividend_reinvest.setVisibility(View.VISIBLE);
                    }

                    // detailsLayout is not touched on this path, so it keeps the visibility it
                    // already had.
                    this.fragment.binding.emptyText.setVisibility(View.GONE);
                    this.fragment.binding.optionsLayout.setVisibility(View.VISIBLE);
                    this.fragment.binding.footerLayout.setVisibility(View.VISIBLE);
                } else {
                    this.fragment.binding.emptyText.setVisibility(View.VISIBLE);
                    this.fragment.binding.emptyText.setText(this.fragment.getString(R.string.alert_not_allowed_swp));
                    this.fragment.binding.detailsLayout.setVisibility(View.GONE);
                    this.fragment.binding.optionsLayout.setVisibility(View.GONE);
                    this.fragment.binding.footerLayout.setVisibility(View.GONE);
                }
            } else if (responseObject.optInt("status") == -1) {
                // Any status other than 0 or -1 changes nothing on screen.
                Toast.makeText(this.fragment.activity, responseObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ignored) {
        }
    }
}
