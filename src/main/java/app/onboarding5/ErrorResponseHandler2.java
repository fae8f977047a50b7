/*
 * Volley error listener that closes a progress dialog, then passes the error with the caller's
 * user session and a context to AppUtils.handleVolleyError, which reports it with an empty extra
 * string.
 */
package app.onboarding5;

import android.app.Dialog;
import android.app.ProgressDialog;

import app.util2.AppUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.activity.TwoFactorOTPVerifyActivity;

/**
 * Shared Volley error listener. Type 0 expects value to be a SchemeInvestFragment; any other type expects a
 * TwoFactorOTPVerifyActivity.
 */
public final class ErrorResponseHandler2 implements Response.ErrorListener {
    /**
     * Dismissed without a null check when type is 0; other types allow it to be null.
     */
    public final ProgressDialog dialog;
    public final int type;
    public final Object value;

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        switch (type) {
            case 0:
                this.dialog.dismiss();
                AppUtils.handleVolleyError(volleyError, ((SchemeInvestFragment) value).userSession, ((SchemeInvestFragment) value).getContext(), "");
                return;
            default:
                Dialog dialog = this.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Uses the application context, not the activity, as the context for error
                // handling.
                AppUtils.handleVolleyError(volleyError, ((TwoFactorOTPVerifyActivity) value).userSession, ((TwoFactorOTPVerifyActivity) value).getApplicationContext(), "");
                return;
        }
    }

    /**
     * Arguments are caller, dialog, then type; the caller must match the type or the cast in
     * onErrorResponse throws ClassCastException.
     */
    public ErrorResponseHandler2(Object obj, ProgressDialog progressDialog, int i) {
        this.type = i;
        this.value = obj;
        this.dialog = progressDialog;
    }
}
