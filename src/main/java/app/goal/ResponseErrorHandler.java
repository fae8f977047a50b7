/*
 * Reports a failed Volley request on the goal form as a toast through
 * AppUtils2.showToastIfAttached. A response body is decoded as UTF-8 and parsed as JSON to show
 * its "error" field, with something_wrong shown when it is not JSON; without a body a
 * NoConnectionError shows the no-internet message and any other error something_wrong, each only
 * while the fragment is added.
 */
package app.goal;

import androidx.fragment.app.Fragment;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.AppUtils2;

public final class ResponseErrorHandler implements Function1 {
    /**
     * Adapts the untyped Function1 call to the typed overload; non-VolleyError arguments fail the
     * cast.
     */
    @Override
    public final Object invoke(Object o) {
        invoke((VolleyError) o);
        return Unit.INSTANCE;
    }

    public final GoalFormFragment clientFragment;

    public ResponseErrorHandler(GoalFormFragment clientFragment) {
        this.clientFragment = clientFragment;
    }

    public final void invoke(VolleyError volleyError) {
        Intrinsics.checkNotNullParameter(volleyError, "it");
        Fragment fragment = this.clientFragment;
        NetworkResponse networkResponse = volleyError.networkResponse;
        byte[] bArr;
        if (networkResponse != null && (bArr = networkResponse.data) != null) {
            Throwable error = new VolleyError(new String(bArr, Charsets.UTF_8));
            try {
                JSONObject jSONObject = null;
                String message = error.getMessage();
                if (message != null) {
                    jSONObject = new JSONObject(message);
                }
                // optString returns "" for a missing key, so a body of {"code":1} yields an empty
                // toast.
                AppUtils2.showToastIfAttached(fragment, (jSONObject != null ? jSONObject.optString("error") : null));
            } catch (JSONException e) {
                AppUtils2.showToastIfAttached(fragment, fragment.getString(R.string.something_wrong));
            }
        } else if (volleyError instanceof NoConnectionError && fragment.isAdded()) {
            // Only while the fragment is attached: getResources() throws once it is detached,
            // before showToastIfAttached is reached.
            AppUtils2.showToastIfAttached(fragment, fragment.getResources().getString(R.string.no_internet_connection));
        } else if (fragment.isAdded()) {
            // A detached fragment with no response body gets no toast at all.
            AppUtils2.showToastIfAttached(fragment, fragment.getString(R.string.something_wrong));
        }
    }
}
