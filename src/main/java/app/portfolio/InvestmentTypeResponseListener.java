/*
 * Handles the reply that lists allowed investment types and reshapes the issuing fragment's form
 * around it. The mode from the constructor picks the fragment type, and onResponse casts the
 * fragment and the body to match. In the portfolio flow the types fill ClientHomeFragment's
 * transaction adapter and the result is kept in tranJsonObject for TransactionItemClickListener.
 * Unless the session is an additional purchase, that flow hands the progress dialog on to
 * ClientHomeFragment.fetchTypeDetails. In the switch flow the types decide which of three plan
 * option buttons SwitchFundFragment shows.
 */
package app.portfolio;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.RadioButton;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;

import app.util2.ApiUrls;

import app.network3.SwitchFundFragment;

import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

/** Handles the allowed investment types response of ClientHomeFragment and of SwitchFundFragment. */
public final class InvestmentTypeResponseListener implements Response.Listener {
 
    public final int mode;  // 0 = portfolio flow, otherwise SwitchFund flow
 
    public final BaseFragment fragment;
    public final String tag;
    public final ProgressDialog progressDialog;

    public InvestmentTypeResponseListener(BaseFragment fragment, String tag, ProgressDialog dialog, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.tag = tag;
        progressDialog = dialog;
    }

    @Override
    public final void onResponse(Object response) {
        switch (mode) {
            case 0: onResponsePortfolioFlow((ClientHomeFragment) fragment, (String) response, tag, progressDialog); break;
            default: onResponseSwitchFundFlow((SwitchFundFragment) fragment, (String) response, tag, progressDialog); break;
        }
    }

    private static void onResponsePortfolioFlow(ClientHomeFragment host, String response, String tag, ProgressDialog progressDialog) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // optInt reads a missing status as 0, so such a reply takes the success path, and
                // every other status takes the notice branch below.
                if (jsonObject.optInt("status") == 0) {
                    ApiLogEntry apiLogEntry = new ApiLogEntry(tag, "GET API CONTAINS REQUEST IN URL",
                            response, "Portfolio Scheme Detail",
                            new SimpleDateFormat(" HH:mm a", Locale.ENGLISH)
                                    .format(new Date(System.currentTimeMillis())), ApiUrls.investmentTypesUrl);
                    final AddRequestRunnable task = new AddRequestRunnable(host, apiLogEntry);
                    ExecutorHolder.getInstance().executor.execute(task);
                    // Kept for TransactionItemClickListener, which passes it on in its navigation
                    // bundle. getJSONArray throws into the catch when the types array is missing.
                    host.tranJsonObject = jsonObject.optJSONObject("result");
                    JSONArray optJSONArray = host.tranJsonObject.getJSONArray("allowedInvestmentTypes");
                    if (optJSONArray.length() > 0) {
                        final ArrayList<String> list = new ArrayList<>();
                        for (int i = 0; i < optJSONArray.length(); ++i) {
                            list.add(optJSONArray.getString(i));
                        }
                        host.brokerNoticeLayout.setVisibility(View.GONE);
                        // The adapter list is cleared before the new types are added, so a
                        // repeated reply replaces the entries rather than appending to them.
                        TransactionTypeAdapter transactionTypeAdapter = host.transactionTypeAdapter;
                        transactionTypeAdapter.types.clear();
                        transactionTypeAdapter.types.addAll(list);
                        transactionTypeAdapter.notifyDataSetChanged();
                        // The dialog stays open on this path and goes to fetchTypeDetails, while
                        // the additional-purchase branch dismisses it here.
                        if (!host.session.isAdditionalPurchase()) {
                            ClientHomeFragment.fetchTypeDetails(host, progressDialog);
                        } else {
                            host.emptyStateView.setVisibility(View.VISIBLE);
                            progressDialog.dismiss();
                        }
                        host.typeSectionLayout.setVisibility(View.VISIBLE);
                    } else {
                        // An empty types list hides the form, action and empty-state views and
                        // shows the broker notice with the cannot-place message.
                        progressDialog.dismiss();
                        host.actionLayout.setVisibility(View.GONE);
                        host.emptyStateView.setVisibility(View.GONE);
                        host.brokerNoticeLayout.setVisibility(View.VISIBLE);
                        host.typeSectionLayout.setVisibility(View.GONE);
                        host.messageText.setText(host.getString(R.string.cant_place_transaction_message));
                    }
                } else {
                    // Unlike the empty-list branch, this one leaves actionLayout at its current
                    // visibility.
                    progressDialog.dismiss();
                    host.emptyStateView.setVisibility(View.GONE);
                    host.brokerNoticeLayout.setVisibility(View.VISIBLE);
                    host.typeSectionLayout.setVisibility(View.GONE);
                    host.messageText.setText(host.getString(R.string.cant_place_transaction_message));
                    return;
                }
            } catch (Exception e) {
                // On failure the dialog is dismissed only while a ClientActivity hosts the
                // fragment and is not finishing. Otherwise it is left as it is.
                if (!(host.getActivity() instanceof ClientActivity) || host.getActivity().isFinishing()) {
                    return;
                }
                progressDialog.dismiss();
            }
    }

    private static void onResponseSwitchFundFlow(SwitchFundFragment host, String response, String tag, ProgressDialog progressDialog) {
            JSONObject jsonObject;
            // Logged, and the possibly null dialog dismissed, before parsing, so both happen even
            // for an unparsable reply.
            host.logSwitchEvent(tag, "GET REQ CONTAINS URL IN REQ", response,
                    new SimpleDateFormat(" HH:mm a", Locale.ENGLISH)
                            .format(new Date(System.currentTimeMillis())), ApiUrls.switchTargetsUrl);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            try {
                jsonObject = new JSONObject(response);
                if (jsonObject.optInt("status") == 0) {
                    // A missing result or data throws here. A missing types array throws at
                    // length() after the three buttons are hidden, so they stay hidden. Both cases
                    // are caught silently.
                    JSONArray optJSONArray = jsonObject.optJSONObject("result").optJSONObject("data").optJSONArray("allowedInvestmentTypes");
                    // the option buttons under the ids the form's option listener (PlanTypeRadioListener2) reads
                    final RadioButton radioButton = host.paymentModeGroup.findViewById(R.id.growthRb);
                    final RadioButton radioButton2 = host.paymentModeGroup.findViewById(R.id.divPayoutRb);
                    final RadioButton radioButton3 = host.paymentModeGroup.findViewById(R.id.divReinvestRb);
                    // All three buttons start hidden and each type can only turn buttons on, so
                    // the final set is the union over the list. For example, ["G", "DR"] shows
                    // growth and reinvest and keeps payout hidden.
                    radioButton.setVisibility(View.GONE);
                    radioButton2.setVisibility(View.GONE);
                    radioButton3.setVisibility(View.GONE);
                    if (optJSONArray.length() > 0) {
                        for (int i = 0; i < optJSONArray.length(); ++i) {
                            final String string = optJSONArray.getString(i);
                            // A type of exactly "D" shows all three buttons; "DP" or "DR" adds
                            // only its own, and "G" only the general one.
                            if (string.equals("D")) {
                                radioButton.setVisibility(View.VISIBLE);
                                radioButton2.setVisibility(View.VISIBLE);
                                radioButton3.setVisibility(View.VISIBLE);
                            }
                            if (string.contains("G")) {
                                radioButton.setVisibility(View.VISIBLE);
                            }
                            if (string.contains("DP")) {
                                radioButton2.setVisibility(View.VISIBLE);
                            }
                            if (string.contains("DR")) {
                                radioButton3.setVisibility(View.VISIBLE);
                            }
                        }
                        // With at least one type, the error text is hidden and the option group
                        // and notice are shown, even if no type matched a button.
                        host.errorText.setVisibility(View.GONE);
                        host.paymentModeGroup.setVisibility(View.VISIBLE);
                        host.noticeText.setVisibility(View.VISIBLE);
                    } else {
                        // An empty list shows the validation text and hides the switch layout, the
                        // option group and the notice.
                        host.errorText.setVisibility(View.VISIBLE);
                        host.errorText.setText(host.getString(R.string.allowedinvestmenttype_validationtext));
                        host.switchLayout.setVisibility(View.GONE);
                        host.paymentModeGroup.setVisibility(View.GONE);
                        host.noticeText.setVisibility(View.GONE);
                    }
                } else if (jsonObject.optInt("status") == -1) {
                    // Status -1 shows the API error text and hides the same views. Any other
                    // non-zero status leaves the form untouched.
                    host.errorText.setVisibility(View.VISIBLE);
                    host.errorText.setText(host.getString(R.string.swith_api_error_txt));
                    host.switchLayout.setVisibility(View.GONE);
                    host.paymentModeGroup.setVisibility(View.GONE);
                    host.noticeText.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
            }
    }

}
