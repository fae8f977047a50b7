package app.onboarding4;

import app.progress.ProgressHelper;
import app.util2.AppUtils2;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

/**
 * Error callbacks:
 * <ul>
 *   <li>{@code kind=0}: shows the error of a nominee request on the
 *       NomineeFragment.</li>
 *   <li>any other kind: does nothing.</li>
 * </ul>
 */
public final class ErrorResponseHandler implements Function1 {
    public final int kind;
    public final Object target;

    public ErrorResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object item) {
        Object obj = Unit.INSTANCE;
        switch (kind) {
            case 0:
                NomineeFragment nomineeFragment = (NomineeFragment) target;
                VolleyError error = (VolleyError) item;
                ProgressHelper.dismiss();
                // The body is checked before the error type, so a NoConnectionError error that carries a body
                // shows the body's error text instead.
                if (error.networkResponse != null && error.networkResponse.data != null) {
                    // A body that is not JSON throws JSONException, which is swallowed, so no
                    // toast appears.
                    try {
                        VolleyError volleyErrors = new VolleyError(new String(error.networkResponse.data, Charsets.UTF_8));
                        org.json.JSONObject jsonError = volleyErrors.getMessage() != null ? new org.json.JSONObject(volleyErrors.getMessage()) : null;
                        AppUtils2.showToastIfAttached(nomineeFragment, jsonError != null ? AppUtils2.firstNonEmptyString(jsonError, "error") : null);
                    } catch (org.json.JSONException e) {
                    }
                } else if (error instanceof NoConnectionError && nomineeFragment.isAdded()) {
                    AppUtils2.showToastIfAttached(nomineeFragment, nomineeFragment.getResources().getString(2131953208));
                } else if (nomineeFragment.isAdded()) {
                    AppUtils2.showToastIfAttached(nomineeFragment, nomineeFragment.getString(R.string.something_wrong));
                }
                return obj;
            default:
                return obj;
        }
    }

}
