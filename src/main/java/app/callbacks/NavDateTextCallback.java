/*
 * Result callback that, while the fragment is added, parses the response and sets the fragment's
 * navDateView to "(as on <date>)" from the result's navUpdatedUpTo. A non-zero status leaves the
 * text alone, and malformed JSON is swallowed.
 */
package app.callbacks;

import app.util2.AppUtils;
import app.util2.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

public final class NavDateTextCallback implements ResultCallback {

    public final ReloadableFragment fragment;

    public NavDateTextCallback(ReloadableFragment reloadableFragment) {
        this.fragment = reloadableFragment;
    }

    @Override // app.util2.ResultCallback
    public final void onSubmit(String str) {
        ReloadableFragment reloadableFragment = this.fragment;
        try {
            // Does nothing unless isAdded() holds.
            if (!reloadableFragment.isAdded()) {
                return;
            }
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("result");
                // A missing result object formats an empty string instead of throwing, so the view
                // still gets the "(as on ...)" wrapper.
                reloadableFragment.navDateView.setText("(as on " + AppUtils.formatDateDisplay(jSONObjectOptJSONObject != null ? jSONObjectOptJSONObject.optString("navUpdatedUpTo") : "") + ")");
            }
        } catch (JSONException unused) {
        }
    }
}
