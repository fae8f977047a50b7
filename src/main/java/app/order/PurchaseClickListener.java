/*
 * Click listener with two actions. Kind 0 forwards the click to the order status activity's
 * new-order handler. Any other kind acts for the online purchase fragment. When the type field
 * reads the scheme hint text, it validates the inputs, shows progress, builds a purchase JSON body
 * and posts it to the session's purchase URL, with StatusResponseCallback for the reply and
 * OtpSendResponseCallback for a VolleyError. Otherwise it runs validateAmountAndPurchase and opens
 * MfuCartWebView on the investor's KYC URL.
 */
package app.order;

import app.R;
import kotlin.jvm.internal.Intrinsics;
import app.progress.ProgressHelper;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import app.databinding.AllowedTypesBinding;
import app.investment.OnlinePurchaseFragment;
import app.investment.ProgressToggleCallback;
import app.network2.ApiClient;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.activity.MfuCartWebView;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (kind) {
            case 0:
                BseOrderStatusActivity.onNewOrderClick((BseOrderStatusActivity) obj, view);
                break;
            default:
                OnlinePurchaseFragment onlinePurchaseFragment = (OnlinePurchaseFragment) obj;
                // The comparison ignores case, so type text that differs from the hint only in
                // letter case still takes this branch.
                if (StringsKt.equals(((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).typeInput.getText().toString(), onlinePurchaseFragment.getString(R.string.scheme_hint), true)) {
                    // Failed validation returns with no progress shown and no request sent.
                    if (onlinePurchaseFragment.validateInputs()) {
                        ProgressHelper.show(onlinePurchaseFragment.requireContext());
                        try {
                            JSONObject jSONObject = new JSONObject();
                            // dividendFrequency is sent only when investmentType is not "G". Its
                            // value is the spinner's selected position in string form, e.g.
                            // position 2 sends "2".
                            if (!Intrinsics.areEqual(onlinePurchaseFragment.investmentType, "G")) {
                                jSONObject.put("dividendFrequency", String.valueOf(((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).dividendSpinner.getSelectedItemPosition()));
                            }
                            jSONObject.put("type", "purchase");
                            jSONObject.put("amount", ((AllowedTypesBinding) onlinePurchaseFragment.getBinding()).amountInput.getText().toString());
                            jSONObject.put("subType", "NRP");
                            jSONObject.put("txnType", "NRP");
                            jSONObject.put("can", onlinePurchaseFragment.canNumber);
                            jSONObject.put("mfuid", onlinePurchaseFragment.mfuId);
                            jSONObject.put("selectedUser", SessionUtils.getSelectedUser(onlinePurchaseFragment.investor));
                            jSONObject.put("investorUid", SessionUtils.getInvestorUid(onlinePurchaseFragment.investor));
                            jSONObject.put("item", onlinePurchaseFragment.buildOrderJson());
                            StringBuilder sb = new StringBuilder("https://");
                            UserSession userSession = onlinePurchaseFragment.investor;
                            Intrinsics.checkNotNull(userSession);
                            sb.append(userSession.getDomain());
                            UserSession userSession2 = onlinePurchaseFragment.investor;
                            Intrinsics.checkNotNull(userSession2);
                            sb.append(userSession2.getBaseUrl());
                            sb.append(ApiUrls.PURCHASE_PATH);
                            String sb2 = sb.toString();
                            Context context = onlinePurchaseFragment.requireContext();
                            UserSession userSession3 = onlinePurchaseFragment.investor;
                            Intrinsics.checkNotNull(userSession3);
                            ApiClient apiClient = new ApiClient(context, userSession3);
                            ProgressToggleCallback progressToggleCallback = new ProgressToggleCallback(onlinePurchaseFragment);
                            // Kind 1 of each callback is the variant that works on the fragment:
                            // StatusResponseCallback handles the JSON reply and
                            // OtpSendResponseCallback takes a VolleyError. ProgressToggleCallback
                            // is also built on the fragment.
                            apiClient.postJson(sb2, jSONObject, progressToggleCallback, new StatusResponseCallback(1, onlinePurchaseFragment), new OtpSendResponseCallback(1, onlinePurchaseFragment), new StatusCodeCallback(1, onlinePurchaseFragment));
                            return;
                        } catch (JSONException unused) {
                            return;
                        }
                    }
                    return;
                }
                // The web view is started right after validateAmountAndPurchase returns; no result
                // from it is checked.
                onlinePurchaseFragment.validateAmountAndPurchase();
                Context context2 = onlinePurchaseFragment.requireContext();
                Intent intent = new Intent(context2, MfuCartWebView.class);
                // Extras: exchange "3", a url from AppUtils.getKycUrl with the investor session
                // (which must be non-null), and comeFrom "clientHome".
                intent.putExtra("exchange", "3");
                UserSession userSession4 = onlinePurchaseFragment.investor;
                Intrinsics.checkNotNull(userSession4);
                intent.putExtra("url", AppUtils.getKycUrl(userSession4));
                intent.putExtra("comeFrom", "clientHome");
                onlinePurchaseFragment.startActivity(intent);
                break;
        }
    }

    public PurchaseClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
