/*
 * Three callbacks in one Function1, chosen by mode. Mode 0 counts the kyc_list rows for the PAN
 * number in target on the given connection. Mode 1 hides the KYC progress indicator of the
 * ShareBondFragment in target and turns a Volley error into a toast. Any other mode passes a
 * Volley error to AppUtils.handleVolleyError for the PaymentOtpFragment in target.
 */
package app.kyc2;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.Toast;

import kotlin.jvm.functions.Function1;

import app.databinding.FormBinding9;

import app.fd.ShareBondFragment;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

import app.util2.AppUtils;

import app.util2.UserSession;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import app.payment.PaymentOtpFragment;

import sqlite.RequestResult;
import sqlite.SqlStatement;

import kotlin.text.Charsets;

public final class KycRequestHandler implements Function1
{
    public final int mode;
    public final Object target;

    public KycRequestHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj)
    {
        switch (mode) {
            // counts the stored rows for the PAN number in target
            case 0: {
                SqlStatement stat = ((RequestResult) obj).compileStatement("SELECT COUNT(*) FROM kyc_list "
                        + "WHERE panNo = ?");
                String panNo = (String) target;
                try {
                    stat.bindString(1, panNo);
                    // Returns null when no row comes back or the count is NULL, and otherwise the
                    // count boxed as an Integer. For example, two rows with that PAN give 2.
                    return stat.step() && !stat.isNull(0) ? Integer.valueOf((int) stat.getLong(0)) : null;
                }
                finally {
                    stat.close();
                }
            }
            // shows a request error on the fragment in target
            case 1: {
                VolleyError error = (VolleyError) obj;
                Intrinsics.checkNotNullParameter(error, "volleyError");
                ShareBondFragment fragment = (ShareBondFragment) target;
                ((FormBinding9) fragment.getBinding()).kycStatusProgress.setVisibility(View.GONE);
                NetworkResponse response = error.networkResponse;
                byte[] data;
                // The response body is used only when the network response and its bytes both
                // exist. Otherwise the error type chooses the message.
                if (response != null && (data = response.data) != null) {
                    // The body is decoded as UTF-8, becomes the message of a new VolleyError, and
                    // is read back through getMessage.
                    Throwable wrapped = new VolleyError(new String(data, Charsets.UTF_8));
                    try {
                        String message = wrapped.getMessage();
                        JSONObject json;
                        if (message != null) {
                            json = new JSONObject(message);
                        } else {
                            json = null;
                        }
                        // The toast shows the body's error field, so {"error":"Invalid PAN"} shows
                        // Invalid PAN. A JSON body without that key shows an empty string, and a
                        // body that is not JSON throws JSONException and shows nothing.
                        Toast.makeText(fragment.getContext(), json != null ? json.optString("error") : null,
                                Toast.LENGTH_LONG).show();
                    } catch (JSONException ignored) {
                        // the error body is not JSON
                    }
                } else if (error instanceof NoConnectionError) {
                    // A connection failure that has no response body shows a fixed string
                    // resource.
                    Toast.makeText(fragment.getContext(), fragment.getResources().getString(2131953208),
                            Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(fragment.getContext(), error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            }
            default: {
                VolleyError error = (VolleyError) obj;
                Intrinsics.checkNotNullParameter(error, "it");
                PaymentOtpFragment fragment = (PaymentOtpFragment) target;
                UserSession session = fragment.session;
                // A null session throws here, before the isAdded check.
                Intrinsics.checkNotNull(session);
                // requireActivity throws when the fragment is not attached, so the error is
                // handled only while the fragment is added.
                if (fragment.isAdded()) {
                    AppUtils.handleVolleyError(error, session, fragment.requireActivity(), "");
                }
                return Unit.INSTANCE;
            }
        }
    }
}
