/*
 * Parses the JSON reply of two detail requests and writes the result into the fields and views of
 * the fragment that issued it. Each constructor fixes the mode and the fragment type, and
 * onResponse casts both back and runs one static flow. The portfolio flow stores the result on
 * ClientHomeFragment, where TransactionItemClickListener later reads profileResponse and
 * errorMessage, and it toggles the empty-state and broker notice views. The switch flow fills the
 * units and amount texts of SwitchFundFragment from two keyed sub-objects. Both flows close the
 * progress dialog and log the raw reply.
 */
package app.portfolio;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.Toast;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;

import app.util2.ApiUrls;
import app.util2.SessionUtils;

import app.network3.SwitchFundFragment;

import lorvabex.utils.BaseFragment;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

/** Handles the scheme detail response of ClientHomeFragment and the unit details response of SwitchFundFragment. */
public final class DetailResponseListener implements Response.Listener {
 
    /**
     * The two constructors are the only places this is set, and onResponse has no branch for other
     * values.
     */
    public final int mode;  // 0 = portfolio flow, 1 = SwitchFund flow
 
    public final BaseFragment fragment;
    public final ProgressDialog progressDialog;
    public final String tag;
 
    public DetailResponseListener(ClientHomeFragment fragment, ProgressDialog dialog, String tag) {
        this.mode = 0;
        this.fragment = fragment;
        progressDialog = dialog;
        this.tag = tag;
    }

    public DetailResponseListener(SwitchFundFragment sf, String tag, ProgressDialog dialog) {
        this.mode = 1;
        fragment = sf;
        this.tag = tag;
        progressDialog = dialog;
    }

    @Override
    public final void onResponse(Object response) {
        // The response is cast to String, so the request must deliver String bodies or the cast
        // throws before any flow runs.
        switch (mode) {
            case 1: onResponseSwitchFundFlow((SwitchFundFragment) fragment, (String) response, tag, progressDialog); break;
            case 0: onResponsePortfolioFlow((ClientHomeFragment) fragment, (String) response, tag, progressDialog); break;
        }
    }

    private static void onResponsePortfolioFlow(ClientHomeFragment host, String response, String tag, ProgressDialog progressDialog) {
            JSONObject jsonObject;
            // Dismissed before parsing, so the dialog also closes when the reply is malformed.
            progressDialog.dismiss();
            try {
                jsonObject = new JSONObject(response);
                // The log entry is built only after the body parses as JSON, and the shared
                // executor writes it away from the calling thread.
                ApiLogEntry apiLogEntry = new ApiLogEntry(tag, "GET API CONTAINS REQUEST IN URL",
                        response, "Portfolio Scheme Detail",
                        new SimpleDateFormat(" HH:mm a", Locale.ENGLISH)
                                .format(new Date(System.currentTimeMillis())), ApiUrls.portfolioDetailUrl);
                final AddRequestRunnable task = new AddRequestRunnable(host, apiLogEntry);
                ExecutorHolder.getInstance().executor.execute(task);
                // optInt reads a missing status as 0, so such a reply takes the success path, and
                // any status other than 0 or -1 changes nothing.
                if (jsonObject.optInt("status") == 0) {
                    // TransactionItemClickListener reads this field. A missing result leaves it
                    // null, the next line throws, and the catch shows the empty-state view.
                    host.profileResponse = jsonObject.optJSONObject("result");
                    // The empty-state view is shown for a recommended profile or for one with at
                    // least one data entry, and it is hidden only when data is empty. getJSONArray
                    // throws when data is absent.
                    if (host.profileResponse.optBoolean("recommended")) {
                        host.emptyStateView.setVisibility(View.VISIBLE);
                    } else if (host.profileResponse.getJSONArray("data").length() > 0) {
                        host.emptyStateView.setVisibility(View.VISIBLE);
                    } else {
                        host.emptyStateView.setVisibility(View.GONE);
                        // With no data entries, only broker users get the notice, and its text
                        // depends on the investor mode. Modes other than 1 to 4 leave the previous
                        // text.
                        if (host.session.getUserType().equals("broker")) {
                            host.brokerNoticeLayout.setVisibility(View.VISIBLE);
                            final String investorMode = SessionUtils.getInvestorMode(host.session);
                            if (investorMode.equals("1")) {
                                host.messageText
                                        .setText(host.getString(R.string.additional_investorassign_message));
                            } else if (investorMode.equals("2") || investorMode.equals("4")) {
                                host.messageText
                                        .setText(host.getString(R.string.exchange_investormode_message));
                            } else if (investorMode.equals("3")) {
                                host.messageText
                                        .setText(host.getString(R.string.investor_notassigned_message));
                            }
                        } else {
                            host.brokerNoticeLayout.setVisibility(View.GONE);
                        }
                    }
                } else if (jsonObject.optInt("status") == -1) {
                    // A non-empty message here makes TransactionItemClickListener show it in a
                    // dialog instead of navigating.
                    host.errorMessage = jsonObject.optString("message");
                    host.emptyStateView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Any parse or lookup failure falls back to showing the empty-state view, and the
                // other fields keep their previous values.
                host.emptyStateView.setVisibility(View.VISIBLE);
            }
    }

    private static void onResponseSwitchFundFlow(SwitchFundFragment host, String response, String tag, ProgressDialog progressDialog) {
            JSONObject jsonObject;
            JSONObject optJSONObject;
            JSONObject optJSONObject2;
            // Logged before parsing and before the dialog closes, so an unparsable reply is still
            // recorded.
            host.logSwitchEvent(tag, "GET REQ CONTAINS URL IN REQ", response,
                    new SimpleDateFormat(" HH:mm a", Locale.ENGLISH)
                            .format(new Date(System.currentTimeMillis())), ApiUrls.switchDetailsUrl);
            // The dialog may be null in this flow and is then skipped.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            try {
                jsonObject = new JSONObject(response);
                if (jsonObject.optInt("status") == 0) {
                    JSONObject optJSONObject3 = jsonObject.optJSONObject("result");
                    // The first two entries of keys name the two sub-objects of result. A missing
                    // keys array or sub-object ends in a NullPointerException that the empty catch
                    // swallows, leaving the remaining texts unchanged.
                    final JSONArray optJSONArray = optJSONObject3.optJSONArray("keys");
                    final String optString = optJSONArray.optString(0);
                    final String optString2 = optJSONArray.optString(1);
                    optJSONObject = optJSONObject3.optJSONObject(optString);
                    optJSONObject2 = optJSONObject3.optJSONObject(optString2);
                    // Amounts use the en-IN currency format with 0 to 2 fraction digits, so 1500.0
                    // shows no decimals and 1500.456 rounds to 1500.46.
                    final NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                    currencyInstance.setMinimumFractionDigits(0);
                    currencyInstance.setMaximumFractionDigits(2);
                    // When the first key is longTerm, its object fills folioText and nameText and
                    // the second object fills unitsText and amountText. Otherwise the first object
                    // fills unitsText and amountText and the second fills the other pair.
                    if (optString.equalsIgnoreCase("longTerm")) {
                        host.investorText.setText(host.getString(R.string.folio));
                        host.dematStatusText.setText(host.getString(2131953698));
                        // Units show four decimals. A value that rounds to 0.0000, such as
                        // 0.00004, is shown as 0, while 12.5 shows as 12.5000.
                        final DecimalFormat decimalFormat = new DecimalFormat("0.0000");
                        final String format = decimalFormat.format(optJSONObject.optDouble("units"));
                        final String format2 = decimalFormat.format(optJSONObject2.optDouble("units"));
                        if (format.equals("0.0000")) {
                            host.folioText.setText("0");
                        } else {
                            host.folioText.setText(format);
                        }
                        if (format2.equals("0.0000")) {
                            host.unitsText.setText("0");
                        } else {
                            host.unitsText.setText(format2);
                        }
                        final String format3 = currencyInstance.format(optJSONObject.optDouble("amount"));
                        host.nameText.setText(format3);
                        final String format4 = currencyInstance.format(optJSONObject2.optDouble("amount"));
                        host.amountText.setText(format4);
                    } else {
                        host.dematStatusText.setText(host.getString(R.string.long_term));
                        host.investorText.setText(host.getString(2131951873));
                        final DecimalFormat decimalFormat2 = new DecimalFormat("0.0000");
                        final String format5 = decimalFormat2.format(optJSONObject.optDouble("units"));
                        final String format6 = decimalFormat2.format(optJSONObject2.optDouble("units"));
                        if (format5.equals("0.0000")) {
                            host.unitsText.setText("0");
                        } else {
                            host.unitsText.setText(format5);
                        }
                        if (format6.equals("0.0000")) {
                            host.folioText.setText("0");
                        } else {
                            host.folioText.setText(format6);
                        }
                        final String format7 = currencyInstance.format(optJSONObject.optDouble("amount"));
                        host.amountText.setText(format7);
                        final String format8 = currencyInstance.format(optJSONObject2.optDouble("amount"));
                        host.nameText.setText(format8);
                    }
                } else if (jsonObject.optInt("status") == -1) {
                    // Toast length 0 is the short duration. Statuses other than 0 and -1 leave the
                    // views as they are.
                    Toast.makeText(host.clientActivity, jsonObject.optString("message"), 0).show();
                }
            } catch (Exception e) {
            }
    }

}
