/*
 * Callback whose kind, fixed at construction, picks one of two jobs on a shared target. Kind 0
 * expects an Integer status code and a BroadcastFragment target, and only a 401 does anything: it
 * hides the progress indicator and shows the session-expired alert. Any other kind expects a
 * String response and a PaymentBottomSheet target, and refills the sheet's raw bank list before
 * handing it display labels.
 */
package app.callbacks;

import lorvabex.activity.AppApplication;
import app.payment.PaymentBottomSheet;
import app.progress.ProgressHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResultHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 is the status-code branch and every other value is the
     * bank-list branch.
     */
    public final int kind;
    public final Object target;

    public ApiResultHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                // Any other code returns without hiding progress or showing anything.
                if (intValue == 401) {
                    final BroadcastFragment broadcastFragment = (BroadcastFragment) this.target;
                    ProgressHelper.hide();
                    AppApplication appApplication = broadcastFragment.appApplication;
                    Intrinsics.checkNotNull(appApplication);
                    appApplication.showAlert(broadcastFragment.requireContext(), broadcastFragment.requireContext().getResources().getString(R.string.session_expired), broadcastFragment.requireContext().getResources().getString(R.string.session_expired_message), "sessionExpired");
                }
                return Unit.INSTANCE;
            default:
                String response = (String) obj;
                Intrinsics.checkNotNullParameter(response, "it");
                PaymentBottomSheet paymentBottomSheet = (PaymentBottomSheet) this.target;
                // Reset before parsing, so a response with a non-zero status leaves the sheet with
                // an empty list rather than the previous one.
                paymentBottomSheet.mJsonBankList = new ArrayList();
                ArrayList bankNames = new ArrayList();
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.optInt("status") == 0) {
                        JSONArray optJSONArray = json.optJSONObject("result").optJSONArray("data");
                        int length = optJSONArray.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                            // Each label joins three fields with dashes: bankName "BankA",
                            // accountNo "0012" and accountType "Savings" give
                            // "BankA-0012-Savings", and a missing field becomes an empty part, as
                            // in "BankA--Savings".
                            bankNames.add(optJSONObject.optString("bankName") + "-" + optJSONObject.optString("accountNo") + "-" + optJSONObject.optString("accountType"));
                            ArrayList arrayList2 = paymentBottomSheet.mJsonBankList;
                            if (arrayList2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mJsonBankList");
                                throw null;
                            }
                            // Added in the same pass as its label, so label i and raw object i
                            // always describe the same account.
                            arrayList2.add(optJSONObject);
                        }
                    }
                } catch (Exception e) {
                    // A malformed response leaves the list with whatever was parsed
                } finally {
                    // Runs after success and after a caught exception alike, so the sheet always
                    // receives a label list, which is empty when the status is non-zero.
                    paymentBottomSheet.populateBankList(bankNames);
                }
                return Unit.INSTANCE;
        }
    }
}
