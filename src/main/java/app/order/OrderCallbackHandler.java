package app.order;

import android.widget.Toast;

import app.databinding.BaseFormBinding3;
import app.fd.FdFormFragment;

import lorvabex.common.allorderstatus.BseOrderOTP;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One callback for two targets, chosen by kind. Kind 0 expects an Integer status code and a
 * BseOrderOTP target. Any other kind expects a Volley error and an FdFormFragment target.
 */
public final class OrderCallbackHandler implements D8.c_2 {
    public final int kind;
    public final Object target;

    public OrderCallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object j(Object obj) {
        p8.G_2 unit = p8.G_2.a;
        switch (this.kind) {
            case 0: {
                int statusCode = (Integer) obj;
                int version = BseOrderOTP.version;
                // Only 401 shows the session-expired message. Other codes are ignored.
                if (statusCode == 401) {
                    ((BseOrderOTP) this.target).showSessionExpired();
                }
                return unit;
            }
            default: {
                v2.z volleyError = (v2.z) obj;
                E8.n_2.e(volleyError, "volleyError");
                // On error, the loading indicator is hidden and stopped. The submit button gets
                // one of two labels, chosen by forCreate, which must not be null.
                FdFormFragment fdFormFragment = (FdFormFragment) this.target;
                ((BaseFormBinding3) fdFormFragment.fixedAssetId()).loadingIndicator.setVisibility(8);
                ((BaseFormBinding3) fdFormFragment.fixedAssetId()).loadingIndicator.stop();
                BaseFormBinding3 baseFormBinding3 = (BaseFormBinding3) fdFormFragment.fixedAssetId();
                Boolean forCreate = fdFormFragment.forCreate;
                E8.n_2.b(forCreate);
                int textRes;
                if (forCreate.booleanValue()) {
                    textRes = 2131951955;
                } else {
                    textRes = 2131954182;
                }
                baseFormBinding3.submitButton.setText(textRes);
                v2.l_2 networkResponse = volleyError.d;
                // A response body is parsed as JSON and its "error" field is toasted. A body that
                // is not JSON shows nothing. The fallback toasts below run only when there is no
                // body.
                if (networkResponse != null) {
                    byte[] data = networkResponse.b;
                    if (data != null) {
                        Throwable responseError = new v2.z(new String(data, M8.b_2.a));
                        try {
                            String message = responseError.getMessage();
                            JSONObject jsonObject;
                            if (message != null) {
                                jsonObject = new JSONObject(message);
                            } else {
                                jsonObject = null;
                            }
                            Toast.makeText(fdFormFragment.B(), jsonObject != null ? jsonObject.optString("error") : null, 1).show();
                        } catch (JSONException ignored) {
                        }
                        return unit;
                    }
                }
                // Without a body, one Volley error type gets a fixed string resource. All others
                // show the error's own message.
                if (volleyError instanceof v2.m_2) {
                    Toast.makeText(fdFormFragment.B(), fdFormFragment.H().getString(2131953208), 1).show();
                } else {
                    Toast.makeText(fdFormFragment.B(), volleyError.getLocalizedMessage(), 1).show();
                }
                return unit;
            }
        }
    }
}
