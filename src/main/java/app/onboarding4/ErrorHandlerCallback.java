/*
 * Turns a Volley error from the bank-details request into a toast on BankDetailsFragment, after
 * hiding the progress indicator.
 */
package app.onboarding4;

import app.progress.ProgressHelper;
import app.util2.AppUtils2;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorHandlerCallback implements Function1 {
    public final BankDetailsFragment fragment;

    public ErrorHandlerCallback(BankDetailsFragment bankDetailsFragment) {
        super();
        this.fragment = bankDetailsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object obj2 = obj;
        BankDetailsFragment bankDetailsFragment = this.fragment;
        VolleyError volleyError = (VolleyError) obj2;
        Intrinsics.checkNotNullParameter(volleyError, "it");
        ProgressHelper.hideProgress();
        NetworkResponse networkResponse = volleyError.networkResponse;
        // A reply body wins. Otherwise a NoConnectionError gets a connection message from
        // resources and any other error gets the generic something_wrong text, each only while the
        // fragment is added.
        if (!(networkResponse == null || networkResponse.data == null)) {
            String str = new String(networkResponse.data, Charsets.UTF_8);
            // The body is decoded as UTF-8 and wrapped in a VolleyError, so getMessage returns
            // that same text, which is then parsed as JSON.
            Throwable exception = new VolleyError(str);
            try {
                String message = exception.getMessage();
                JSONObject jSONObject = message != null ? new JSONObject(message) : null;
                // The toast shows the body's error field, or an empty string when that field is
                // absent; a body that is not JSON is caught below and no toast appears.
                AppUtils2.showToastIfAttached(bankDetailsFragment, jSONObject != null ? jSONObject.optString("error") : null);
            } catch (JSONException unused) {
            }
        } else if (volleyError instanceof NoConnectionError && bankDetailsFragment.isAdded()) {
            String string = bankDetailsFragment.getResources().getString(2131953208);
            AppUtils2.showToastIfAttached(bankDetailsFragment, string);
        } else if (bankDetailsFragment.isAdded()) {
            AppUtils2.showToastIfAttached(bankDetailsFragment, bankDetailsFragment.getString(R.string.something_wrong));
        }
        return Unit.INSTANCE;
    }
}
