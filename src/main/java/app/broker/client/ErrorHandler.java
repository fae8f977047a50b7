/*
 * Holds four unrelated callbacks in one Function1, chosen by kind at construction; the type of
 * target depends on kind. Kind 0 shows a toast for a Volley error against a BrokerContext and
 * returns null. Kind 1 shows the session-expired alert of a ClientOnboardingFragment on response
 * code 401. Kind 2 shows or hides ProgressHelper for a TransferHoldingActivity. Any other kind
 * reads a JSON response and sets which investment-type radio buttons of a SipPurchaseFragment are
 * shown and checked. Every kind except 0 returns Unit.INSTANCE. LevelNoClickListener uses kind 0
 * as the error callback of ApiClient.requestString.
 */
package app.broker.client;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.progress.ProgressHelper;
import app.broker.form.ClientOnboardingFragment;
import app.databinding.BaseFormBinding;
import app.forms2.SipPurchaseFragment;
import app.onboarding.JsonUtils;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.TransferHoldingActivity;
import kotlin.Unit;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorHandler implements Function1 {

    /**
     * Selects the branch in invoke and so fixes the type target must have: BrokerContext,
     * ClientOnboardingFragment, TransferHoldingActivity, or SipPurchaseFragment for any other
     * value.
     */
    public final int kind;
    public final Object target;

    public ErrorHandler(int i, Object obj) {
        kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0 :
                VolleyError volleyError = (VolleyError) obj;
                BrokerContext brokerContext = (BrokerContext) target;
                // Dereferences target so that a null target throws before any toast code runs.
                brokerContext.getClass();
                // A response body takes priority over the connection check, so an error carrying
                // data is reported from its body. Errors with neither a body nor NoConnectionError
                // show the app's error text.
                if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                    // The body bytes are decoded with the platform default charset and carried as
                    // the message of a new VolleyError; the error is only used to read that
                    // message back.
                    Throwable throwable = new VolleyError(new String(volleyError.networkResponse.data));

                    try {
                        // Shows the body's "error" field as a long toast. A non-JSON body shows the
                        // app's error text, and a JSON body without "error" shows an empty toast.
                        Toast.makeText(brokerContext.context, new JSONObject(throwable.getMessage()).optString("error"), 1).show();
                    } catch (JSONException exception) {
                        Toast.makeText(brokerContext.context, brokerContext.context.getString(R.string.something_wrong), 1).show();
                    }
                } else if (volleyError instanceof NoConnectionError) {
                    Toast.makeText(brokerContext.context, brokerContext.context.getResources().getString(R.string.err_no_internet_connection), 1).show();
                } else {
                    Toast.makeText(brokerContext.context, brokerContext.context.getString(R.string.something_wrong), 1).show();
                }
                return null;

            case 1 :

                // Unboxing throws when null is passed in place of an Integer.
                int responseCode = (Integer) obj;
                // Every code other than 401 is ignored.
                if (responseCode == 401) {
                    ClientOnboardingFragment fragment = (ClientOnboardingFragment) target;

                    AppApplication app = fragment.app;
                    // The fragment's app must be set, even though host may be null.
                    Intrinsics.checkNotNull(app);
                    Context host = fragment.host;
                    Resources resources;
                    String title;
                    // The title is null when the fragment has no host or the host has no
                    // resources, and showAlert then gets null.
                    if (host != null) {
                        resources = host.getResources();
                        if (resources != null) {
                            title = resources.getString(R.string.session_expired_title);
                        } else {
                            title = null;
                        }
                    } else {
                        title = null;
                    }

                    String message;
                    // The message reads host again, on its own, and follows the same null fallback
                    // as the title.
                    Context hostForMessage = fragment.host;
                    if (hostForMessage != null) {
                        resources = hostForMessage.getResources();
                        if (resources != null) {
                            message = resources.getString(R.string.session_expired_message);
                        } else {
                            message = null;
                        }
                    } else {
                        message = null;
                    }

                    // host is passed to showAlert even when it is null.
                    app.showAlert(host, title, message, "sessionExpired");
                }
                return Unit.INSTANCE;
            case 2 :

                // true shows the progress indicator over the activity; false dismisses it.
                boolean showProgress = (Boolean) obj;
                TransferHoldingActivity transferHoldingActivityObj = (TransferHoldingActivity) target;
                if (showProgress) {
                    ProgressHelper.show(transferHoldingActivityObj);

                } else {
                    ProgressHelper.dismiss();
                }
                return Unit.INSTANCE;

            default :

                // The argument must be the response body as a non-null String.
                String response = (String) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                SipPurchaseFragment body = (SipPurchaseFragment) target;

                try {
                        JSONObject jsonResponse = new JSONObject(response);
                        // A missing "status" reads as 0 and is treated as success.
                        int status = jsonResponse.optInt("status");

                        // A nonzero status shows the details error and hides both the form and the
                        // submit button.
                        if (status == 0) {
                            JSONObject result = jsonResponse.optJSONObject("result");
                            JSONObject data = (result != null) ? result.optJSONObject("data") : null;
                            JSONArray allowedInvestmentTypes = (data != null) ? data.optJSONArray("allowedInvestmentTypes") : null;

                            // The result.data.allowedInvestmentTypes array must exist and have
                            // entries, or the unauthorised error is shown and the form hidden.
                            // When it has entries but neither "G" nor "D", all three buttons stay
                            // hidden while the form and submit button are still shown.
                            if (allowedInvestmentTypes != null && allowedInvestmentTypes.length() > 0) {
                                // Initially hide all RadioButtons
                                ((BaseFormBinding) body.getBinding()).rbGrowth.setVisibility(View.GONE);
                                ((BaseFormBinding) body.getBinding()).rbDividendPayout.setVisibility(View.GONE);
                                ((BaseFormBinding) body.getBinding()).rbDividendReinvest.setVisibility(View.GONE);

                                // Show the options the allowed investment types permit
                                if (JsonUtils.hasJsonPermission(allowedInvestmentTypes, "G") && JsonUtils.hasJsonPermission(allowedInvestmentTypes, "D")) {
                                    ((BaseFormBinding) body.getBinding()).rbGrowth.setVisibility(View.VISIBLE);
                                    ((BaseFormBinding) body.getBinding()).rbDividendPayout.setVisibility(View.VISIBLE);
                                    ((BaseFormBinding) body.getBinding()).rbDividendReinvest.setVisibility(View.VISIBLE);
                                    // fetchSchemeDetails runs only when the type was already "G"
                                    // before this response. For example, a previous "G" fetches
                                    // and stays "G", while a previous "DP" skips the fetch, is set
                                    // to "G", and rbGrowth is checked.
                                    if (Intrinsics.areEqual(body.investmentType, "G"))
                                        body.fetchSchemeDetails();

                                    body.investmentType = "G";
                                    ((BaseFormBinding) body.getBinding()).rbGrowth.setChecked(true);
                                } else if (JsonUtils.hasJsonPermission(allowedInvestmentTypes, "G")) {
                                    ((BaseFormBinding) body.getBinding()).rbGrowth.setVisibility(View.VISIBLE);
                                    ((BaseFormBinding) body.getBinding()).rbDividendPayout.setVisibility(View.GONE);
                                    ((BaseFormBinding) body.getBinding()).rbDividendReinvest.setVisibility(View.GONE);
                                    // With only "G" allowed, just the growth option shows, and the
                                    // same already-"G" rule decides the fetch.
                                    if (Intrinsics.areEqual(body.investmentType, "G"))
                                        body.fetchSchemeDetails();
                                    body.investmentType = "G";
                                    ((BaseFormBinding) body.getBinding()).rbGrowth.setChecked(true);
                                } else if (JsonUtils.hasJsonPermission(allowedInvestmentTypes, "D")) {
                                    ((BaseFormBinding) body.getBinding()).rbGrowth.setVisibility(View.GONE);
                                    ((BaseFormBinding) body.getBinding()).rbDividendPayout.setVisibility(View.VISIBLE);
                                    ((BaseFormBinding) body.getBinding()).rbDividendReinvest.setVisibility(View.VISIBLE);
                                    // With only "D" allowed, both dividend options show and payout
                                    // is chosen; the fetch runs only when the type was already
                                    // "DP".
                                    if (Intrinsics.areEqual(body.investmentType, "DP"))
                                        body.fetchSchemeDetails();
                                    body.investmentType = "DP";
                                    ((BaseFormBinding) body.getBinding()).rbDividendPayout.setChecked(true);
                                }

                                ((BaseFormBinding) body.getBinding()).textError.setVisibility(View.GONE);
                                ((BaseFormBinding) body.getBinding()).formLayout.setVisibility(View.VISIBLE);
                                ((BaseFormBinding) body.getBinding()).submitButton.setVisibility(View.VISIBLE);
                            } else {
                                ((BaseFormBinding) body.getBinding()).textError.setVisibility(View.VISIBLE);
                                ((BaseFormBinding) body.getBinding()).textError.setText(body.getString(R.string.investment_types_unauthorised_error));
                                ((BaseFormBinding) body.getBinding()).formLayout.setVisibility(View.GONE);
                            }
                        } else {
                            ((BaseFormBinding) body.getBinding()).textError.setVisibility(View.VISIBLE);
                            ((BaseFormBinding) body.getBinding()).textError.setText(body.getString(R.string.arn_details_error));
                            ((BaseFormBinding) body.getBinding()).formLayout.setVisibility(View.GONE);
                            ((BaseFormBinding) body.getBinding()).submitButton.setVisibility(View.GONE);
                        }
                    } catch (Exception ignored) {

                }

                // Parse and view exceptions are swallowed, leaving the form as it was.
                return Unit.INSTANCE;
        }
    }
}
