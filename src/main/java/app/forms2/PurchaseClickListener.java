/*
 * Click handler for the SIP form's submit button, which plays two roles depending on its label.
 * Unless the label equals the make-payment string, ignoring case, it refreshes the message view
 * and opens MfuCartWebView on the MFU cart URL. With that label, it validates the inputs and shows
 * a progress indicator. It then posts a JSON SIP order to the SIP order path on the session's
 * host, built from the form fields, the fragment's ids and the selected scheme, with four
 * callbacks that receive the outcome.
 */
package app.forms2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.databinding.BaseFormBinding;

import app.broker.client.SearchSelectionCallback;
import app.network2.ApiClient;
import app.onboarding4.ApiResponseHandler;
import app.onboarding4.ResultCallback;
import app.onboarding4.ToggleResultCallback;
import app.progress.ProgressHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import lorvabex.activity.MfuCartWebView;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseClickListener implements View.OnClickListener {
    public final SipPurchaseFragment fragment;

    public PurchaseClickListener(SipPurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SipPurchaseFragment tmp = fragment;
        String buttonText = ((BaseFormBinding) tmp.getBinding()).submitButton.getText().toString();
        // SchemeGroupClickListener and ShowPaymentPromptRunnable set this label once a scheme is
        // picked, so before that the button leads to the cart.
        if (!StringsKt.equals(buttonText, tmp.getString(R.string.make_payment), true)) {
            tmp.updateMessageView();
            Context context = tmp.requireContext();
            Intent intent = new Intent(context, MfuCartWebView.class);
            intent.putExtra("exchange", "3");
            intent.putExtra("url", AppUtils.getMfuCartUrl(tmp.userSession));
            intent.putExtra("comeFrom", "clientHome");
            tmp.startActivity(intent);
            return;
        }
        // Returns before the progress indicator appears, so a rejected form leaves nothing to
        // dismiss.
        if (!tmp.validateInputs()) return;
        ProgressHelper.show(tmp.requireContext());
        try {
            JSONObject obj = new JSONObject();
            obj.put("type", "purchase");
            // The same amount text is sent as both amount and installmentAmount.
            obj.put("amount", ((BaseFormBinding) tmp.getBinding()).amountEdit.getText().toString());
            obj.put("subType", "SIP");
            obj.put("txnType", "SIP");
            obj.put("schemeType", tmp.investmentType);
            obj.put("installmentAmount", ((BaseFormBinding) tmp.getBinding()).amountEdit.getText().toString());
            int frequencyIndex = ((BaseFormBinding) tmp.getBinding()).frequencySpinner.getSelectedItemPosition();
            // frequencies is indexed by the spinner position, so both must list the same items in
            // the same order; the name is lowercased in the device locale.
            String frequency = ((String) tmp.frequencies.get(frequencyIndex)).toLowerCase(Locale.getDefault());
            obj.put("frequency", frequency);

            // Only schemes other than "G", which SchemeTypeRadioListener sets for its third
            // button, send dividendFrequency. The value is the spinner position as a string, for
            // example "2" for the third item.
            if (!Intrinsics.areEqual(tmp.investmentType, "G")) {
                int dividendPosition = ((BaseFormBinding) tmp.getBinding()).dividendSpinner.getSelectedItemPosition();
                obj.put("dividendFrequency", String.valueOf(dividendPosition));
            }

            obj.put("mfuid", tmp.mfuId);
            obj.put("can", tmp.canNumber);
            obj.put("selectedUser", SessionUtils.getSelectedUser(tmp.userSession));
            obj.put("investorUid", SessionUtils.getInvestorUid(tmp.userSession));

            UserSession session = tmp.userSession;
            Intrinsics.checkNotNull(session);
            // Only broker sessions send arnid. With exactly one ARN, that entry is used. Otherwise
            // spinner position p reads arnList index p - 1, and position 0 sends an empty arnid;
            // for three ARNs, position 2 sends arnList.get(1).
            if (Intrinsics.areEqual(session.getUserType(), "broker")) {
                if (tmp.arnList.size() == 1) {
                    JSONObject arnObj = (JSONObject) tmp.arnList.get(0);
                    obj.put("arnid", arnObj.optString("arnid"));
                } else {
                    int arnPosition = ((BaseFormBinding) tmp.getBinding()).arnSpinner.getSelectedItemPosition();
                    if (arnPosition != 0) {
                        JSONObject arnObj = (JSONObject) tmp.arnList.get(arnPosition - 1);
                        obj.put("arnid", arnObj.optString("arnid"));
                    } else {
                        obj.put("arnid", "");
                    }
                }
            }

            JSONObject schemeJson = tmp.buildSchemeJson();
            obj.put("item", schemeJson);

            session = tmp.userSession;
            Intrinsics.checkNotNull(session);
            String baseUrl = "https://" + session.getHost();

            session = tmp.userSession;
            Intrinsics.checkNotNull(session);
            String url = baseUrl + session.getContextPath() + ApiUrls.SIP_ORDER_PATH;

            Context ctx = tmp.requireContext();
            UserSession session2 = tmp.userSession;
            Intrinsics.checkNotNull(session2);
            ApiClient client = new ApiClient(ctx, session2);

            // The order is posted through ApiClient, and each of the four callbacks is given the
            // fragment and the code 1.
            client.postJson(url, obj,
                    new ResultCallback(tmp, 1),
                    new ApiResponseHandler(tmp, 1),
                    new ToggleResultCallback(tmp, 1),
                        new SearchSelectionCallback(1, tmp));
        } catch (JSONException ignored) {
        }
    }
}
