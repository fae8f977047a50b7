/*
 * Runs one Function1 with four behaviours, chosen by kind; target is cast to the matching screen.
 * Kind 0 and the default kind show the session-expired dialog on code 401. Kind 1 shows or hides
 * the progress indicator over a TransferHoldingActivity, and kind 2 turns a Volley error into a
 * toast on a PortfolioFragment. The argument is an Integer code, a Boolean or a VolleyError,
 * depending on kind. Kinds 0 and 1 return Unit, while kind 2 and the default return null.
 */
package app.broker.form;

import android.content.Context;
import android.content.res.Resources;
import android.widget.Toast;

import app.portfolio.PortfolioFragment;

import app.progress.ProgressHelper;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import app.network3.SwitchFundFragment;

import lorvabex.activity.AppApplication;
import lorvabex.client.activity.TransferHoldingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.NoConnectionError;

/** Callback for expired sessions, progress updates and request errors. */
public final /* synthetic */ class ErrorCallback implements Function1 {
    /**
     * Selects the branch of invoke and fixes the types that target and the invoke argument must
     * have. A mismatch fails with ClassCastException.
     */
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ ErrorCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0 -> {
                // Only a 401 code acts here; any other code leaves the switch and returns Unit.
                if (((Integer) obj).intValue() == 401) {
                    ClientOnboardingFragment screen = (ClientOnboardingFragment) target;
                    AppApplication app = screen.app;
                    Context host = screen.host;
                    Resources resources;
                    String title;
                    // Title and message fall back to null when the fragment holds no host context,
                    // and the dialog is still requested with those nulls.
                    if (host != null && (resources = host.getResources()) != null) {
                        title = resources.getString(R.string.session_expired);
                    } else {
                        title = null;
                    }
                    String message = null;
                    Context host2 = screen.host;
                    if (host2 != null) {
                        Resources resources2 = host2.getResources();
                        if (resources2 != null) {
                            message = resources2.getString(R.string.session_expired_message);
                        }
                    }
                    app.showSessionDialog(host, title, message, "sessionExpired");
                }
            }
            case 1 -> {
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    ProgressHelper.show((TransferHoldingActivity) target);
                } else {
                    ProgressHelper.hide();
                }
                return unit;
            }
            case 2 -> {
                VolleyError volleyError = (VolleyError) obj;
                PortfolioFragment portfolioFragment = (PortfolioFragment) target;
                NetworkResponse networkResponse = volleyError.networkResponse;
                // With no response body, a lost connection gets its own toast and other errors the
                // app's error text.
                if (networkResponse == null || networkResponse.data == null) {
                    if (volleyError instanceof NoConnectionError) {
                        // The duration 1 equals Toast.LENGTH_LONG.
                        Toast.makeText(portfolioFragment.requireContext(), portfolioFragment.requireContext().getResources().getString(R.string.connection_is_not_available), 1).show();
                    } else if (portfolioFragment.isAdded()) {
                        Toast.makeText(portfolioFragment.requireContext(), portfolioFragment.getString(R.string.something_wrong), 1).show();
                    }
                    return null;
                }
                // The body bytes are decoded in the platform default charset and parsed as a JSON
                // object. A body of {"error":"Limit reached"} gives a toast reading Limit reached,
                // and a body without an error key gives an empty toast.
                String str = new String(volleyError.networkResponse.data);
                VolleyError volleyError2 = new VolleyError(str);
                try {
                    JSONObject errorJson = new JSONObject(volleyError2.getMessage());
                    Toast.makeText(portfolioFragment.requireContext(), errorJson.optString("error"), Toast.LENGTH_LONG).show();
                    return null;
                } catch (JSONException unused) {
                    // A body that is not valid JSON is dropped with no toast.
                    return null;
                }
            }
            default -> {
                Integer num = (Integer) obj;
                SwitchFundFragment switchFundFragment = (SwitchFundFragment) target;
                int intValue = num.intValue();
                // Shows the same dialog as kind 0, but the texts come from requireContext, which
                // throws if the fragment is not attached.
                if (intValue == 401) {
                    switchFundFragment.appApplication.showSessionDialog(switchFundFragment.requireContext(), switchFundFragment.requireContext().getString(R.string.session_expired), switchFundFragment.requireContext().getString(R.string.session_expired_message), "sessionExpired");
                    return null;
                } else {
                    return null;
                }
            }
        }
        return unit;
    }
}
