/*
 * Checks whether DetailFragment's chosen investment type is allowed. The reply is logged with a
 * timestamp and URL, and on status 0 its result object is stored on the fragment. If the type is
 * allowed, the selected broker's name is shown; otherwise the broker selection is cleared and a
 * dialog explains the refusal. Other statuses and any exception leave the screen unchanged.
 */
package app.investment;

import app.R;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.onboarding.JsonUtils;
import app.onboarding5.SessionErrorHandler;
import app.util2.ApiUrls;
import org.json.JSONObject;
import com.android.volley.Response;

public final class ProfileResponseListener
implements Response.Listener {
    public final DetailFragment fragment;
    public final String requestTag;

    public ProfileResponseListener(DetailFragment detailFragment, String string) {
        this.fragment = detailFragment;
        this.requestTag = string;
    }

    @Override
    public final void onResponse(Object object) {
        String string = (String) object;
        Locale locale = Locale.ENGLISH;
        String time = new SimpleDateFormat(" HH:mm a", locale).format(new Date(System.currentTimeMillis()));
        String string2 = ApiUrls.investmentTypeUrl;
        this.fragment.logApiResponse(this.requestTag, "GET REQ CONTAINS URL IN REQ", string, time, string2);
        try {
            JSONObject jSONObject = new JSONObject(string);
            if (jSONObject.optInt("status") == 0) {
                JSONObject result = jSONObject.optJSONObject("result");
                // Stored before the permission check, so it stays set even if
                // allowedInvestmentTypes is missing and getJSONArray throws.
                this.fragment.resultObject = result;
                // Exact match against each entry of the allowed types array.
                if (JsonUtils.hasJsonPermission(result.getJSONArray("allowedInvestmentTypes"), this.fragment.investmentType)) {
                    // If selectedBroker is null here, the exception is swallowed by the catch and
                    // no name is shown.
                    this.fragment.nameText.setText(this.fragment.selectedBroker.optString("name"));
                    return;
                }
                // Cleared before the dialog, so the rejected broker is no longer held as the
                // selection.
                this.fragment.selectedBroker = null;
                new SessionErrorHandler(2, new ViewClickHandler()).showDialog(this.fragment.hostContext, this.fragment.getString(R.string.type_not_allowed_title), this.fragment.getString(R.string.type_not_allowed_message), this.fragment.getString(R.string.dialog_ok), "", true, false);
                return;
            }
            jSONObject.optInt("status");
            return;
        }
        catch (Exception exception) {
            return;
        }
    }
}
