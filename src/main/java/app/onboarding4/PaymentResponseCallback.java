package app.onboarding4;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.broker.form.ColorAndClickListener;
import app.databinding.BankDetailBinding;
import app.forms2.PurchaseFragment;
import app.onboarding5.SessionErrorHandler;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.activity.PaymentActivity;
import org.json.JSONObject;

/**
 * Error listener of the IFSC lookup of {@link BankDetailsFragment} (IfscTextWatcher): hides the
 * lookup's progress bar and hands the error to the shared handler (session expiry, messages).
 * Made with a {@link PurchaseFragment}, the listener of its order (HeaderJsonRequest).
 */
public final class PaymentResponseCallback implements Response.ErrorListener, Response.Listener {
    public final BankDetailsFragment fragment;
    public final PurchaseFragment purchase;

    public PaymentResponseCallback(BankDetailsFragment bankDetailsFragment) {
        this.fragment = bankDetailsFragment;
        this.purchase = null;
    }

    public PaymentResponseCallback(PurchaseFragment purchaseFragment) {
        this.fragment = null;
        this.purchase = purchaseFragment;
    }

    /**
     * The order's answer: status 0 opens its payment page for a pay-now (paymentLink), else its
     * result (screen 38); status 3 (a repeat of today's order) asks whether to place it again;
     * any other shows the server's message.
     */
    @Override
    public void onResponse(Object response) {
        JSONObject json = (JSONObject) response;
        PurchaseFragment f = this.purchase;
        ProgressHelper.hide();
        if (!f.isAdded()) {
            return;
        }
        AppUtils.saveRefreshKey(f.investor);
        JSONObject result = json.optJSONObject("result");
        if (json.optInt("status") == 0 && result != null) {
            if (f.paymentAction.equalsIgnoreCase("payNow") && result.optString("paymentLink").length() > 0) {
                Intent intent = new Intent(f.getActivity(), PaymentActivity.class);
                intent.putExtra("raw_data", result.optString("paymentLink"));
                intent.putExtra("type", "payNow");
                f.startActivityForResult(intent, 500);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("resultObject", result.toString());
                bundle.putString("amount", f.getBinding().installmentAmountET.getText().toString().trim()); // the status shows it
                f.getClientActivity().openScreen(38, bundle);
            }
        } else if (json.optInt("status") == 3) {
            new SessionErrorHandler(2, new ColorAndClickListener(f)).showDialog(f.requireActivity(), f.getString(R.string.report_title),
                    json.optString("message"), f.getString(R.string.report_No), f.getString(R.string.report_Yes), true, true);
        } else {
            ((AppApplication) f.requireActivity().getApplication()).showDialog(f.getActivity(), "Failed", json.optString("message"), "message");
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        BankDetailsFragment bankDetailsFragment = this.fragment;
        // A detached fragment has no views or host left to report to.
        if (!bankDetailsFragment.isAdded()) {
            return;
        }
        ((BankDetailBinding) bankDetailsFragment.getBinding()).progressBar.setVisibility(View.GONE);
        UserSession userSession = bankDetailsFragment.user;
        if (userSession != null) {
            AppUtils.handleVolleyError(volleyError, userSession, bankDetailsFragment.requireActivity(), "");
        }
    }
}
