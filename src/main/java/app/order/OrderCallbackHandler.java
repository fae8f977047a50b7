/*
 * One Function1 serves two callbacks, chosen by kind. Kind 0 receives an HTTP status code for a
 * BseOrderOTP target; any other kind receives a Volley error for an FdFormFragment. The error path
 * first restores the form by hiding the loader and resetting the submit label by forCreate. It
 * then shows a toast built from the server's JSON error, a no-connection message or the error's
 * own message. Every path that returns gives Unit.
 */
package app.order;

import android.view.View;
import app.R;
import android.widget.Toast;

import app.databinding.BaseFormBinding3;
import app.fd.FdFormFragment;

import lorvabex.common.allorderstatus.BseOrderOTP;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class OrderCallbackHandler implements Function1 {
    public final int kind;
    public final Object target;

    public OrderCallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // For kind 0 the argument must be an Integer; only 401 reacts, and other codes are
                // ignored.
                int statusCode = (Integer) obj;
                if (statusCode == 401) {
                    ((BseOrderOTP) this.target).showSessionExpired();
                }
                return unit;
            }
            default: {
                VolleyError volleyError = (VolleyError) obj;
                Intrinsics.checkNotNullParameter(volleyError, "volleyError");
                FdFormFragment fdFormFragment = (FdFormFragment) this.target;
                ((BaseFormBinding3) fdFormFragment.getBinding()).loadingIndicator.setVisibility(View.GONE);
                ((BaseFormBinding3) fdFormFragment.getBinding()).loadingIndicator.hide();
                BaseFormBinding3 baseFormBinding3 = (BaseFormBinding3) fdFormFragment.getBinding();
                // forCreate must be set before an error arrives; a null value throws from
                // checkNotNull.
                Boolean forCreate = fdFormFragment.forCreate;
                Intrinsics.checkNotNull(forCreate);
                int textRes;
                if (forCreate.booleanValue()) {
                    textRes = 2131951955;
                } else {
                    textRes = 2131954182;
                }
                baseFormBinding3.submitButton.setText(textRes);
                NetworkResponse networkResponse = volleyError.networkResponse;
                if (networkResponse != null) {
                    byte[] data = networkResponse.data;
                    if (data != null) {
                        // Wrapping the body in a VolleyError only carries the text: getMessage
                        // returns the UTF-8 body, so {"error":"Invalid amount"} becomes the toast
                        // "Invalid amount".
                        Throwable responseError = new VolleyError(new String(data, Charsets.UTF_8));
                        try {
                            String message = responseError.getMessage();
                            JSONObject jsonObject;
                            if (message != null) {
                                jsonObject = new JSONObject(message);
                            } else {
                                jsonObject = null;
                            }
                            Toast.makeText(fdFormFragment.getActivity(), jsonObject != null ? jsonObject.optString("error") : null, 1).show();
                        } catch (JSONException ignored) {
                        }
                        // Reached whenever a body was present, even one that is not JSON. A
                        // non-JSON body therefore shows no toast at all, and the fallback messages
                        // below are skipped.
                        return unit;
                    }
                }
                // Without a response body, a NoConnectionError gets the localized connection
                // message; every other error shows its own localized message.
                if (volleyError instanceof NoConnectionError) {
                    Toast.makeText(fdFormFragment.getActivity(), fdFormFragment.getResources().getString(R.string.connection_is_not_available), 1).show();
                } else {
                    Toast.makeText(fdFormFragment.getActivity(), volleyError.getLocalizedMessage(), 1).show();
                }
                return unit;
            }
        }
    }
}
