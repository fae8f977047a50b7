/*
 * Parses a Volley JSON string response and, when its status is 0, writes the result's
 * navUpdatedUpTo date into the dashboard nav layout as "(as on <formatted date>)". Malformed JSON
 * is caught and ignored, which leaves the text unchanged.
 */
package app.callbacks;

import android.widget.TextView;

import app.util2.AppUtils;
import app.databinding.DashboardBrokerBase;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public final class BindingNavDateCallback implements Response.Listener {

    public final DashboardFragment fragment;

    public BindingNavDateCallback(DashboardFragment dashboardFragment) {
        this.fragment = dashboardFragment;
    }

    @Override // Response.Listener
    public final void onResponse(Object obj) {
        DashboardFragment dashboardFragment = this.fragment;
        try {
            JSONObject jSONObject = new JSONObject((String) obj);
            // optInt yields 0 when the status key is absent, so a response with no status is
            // treated the same as a success.
            if (jSONObject.optInt("status") == 0) {
                JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("result");
                DashboardBrokerBase dashboardBrokerBase = dashboardFragment.binding;
                if (dashboardBrokerBase == null) {
                    // throwUninitializedPropertyAccessException always throws, so the following
                    // throw null is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = dashboardBrokerBase.navLayout.asOnDateText;
                String strOptString = jSONObjectOptJSONObject.optString("navUpdatedUpTo");
                Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                textView.setText("(as on " + AppUtils.formatDateDisplay(strOptString) + ")");
            }
        } catch (JSONException unused) {
        }
    }
}
