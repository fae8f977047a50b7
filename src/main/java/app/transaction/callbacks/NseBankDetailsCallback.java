/*
 * Has two roles, each tied to a different target. Its bank-details method copies a selected bank's
 * account number, bank code and IFSC onto an NseTransactionActivity. As a Volley error listener it
 * restores a FolioFragment's content view and reports the error. The target is cast without
 * checks, so each method works only with its matching target.
 */
package app.transaction.callbacks;

import android.content.Context;
import android.view.View;

import app.investor.FolioFragment;

import lorvabex.common.alltransactions.NseTransactionActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class NseBankDetailsCallback implements Response.ErrorListener {
    public final int type;
    public final Object target;

    public NseBankDetailsCallback(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * NseBanksCallback calls this with the first bank after each reload of the list; missing keys
     * give empty strings.
     */
    public void onBankDetails(JSONObject object) {
        String accountNumber = object.optString("accNo");
        Intrinsics.checkNotNullExpressionValue(accountNumber, "optString(...)");
        NseTransactionActivity activity = (NseTransactionActivity) this.target;
        activity.accountNumber = accountNumber;
        String bankCode = object.optString("bankCode");
        Intrinsics.checkNotNullExpressionValue(bankCode, "optString(...)");
        activity.bankCode = bankCode;
        String ifsc = object.optString("ifsc");
        Intrinsics.checkNotNullExpressionValue(ifsc, "optString(...)");
        activity.ifsc = ifsc;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        FolioFragment fragment = (FolioFragment) target;
        // Skips a fragment that is no longer attached, since its views are no longer shown and
        // getContext would return null.
        if (!fragment.isAdded()) {
            return;
        }

        fragment.shimmerView.stopShimmer();
        fragment.shimmerView.setVisibility(View.GONE);
        fragment.contentView.setVisibility(View.VISIBLE);

        Context appContext = fragment.getContext();
        UserSession session = fragment.session;
        AppUtils.handleVolleyError(error, session, appContext, "");
    }

    // Type 1 holds a name, shown wrapped in angle brackets.
    @Override
    public String toString() {
        switch (type) {
            case 1:
                return "<" + target + '>';
            default:
                return super.toString();
        }
    }
}
