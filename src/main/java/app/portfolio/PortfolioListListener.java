/*
 * Handles the portfolio list response for FilterSheet. It closes the shared progress indicator and
 * caches the raw body in AppApplication. On status 0 it binds either the first data row, or an
 * empty object with the flag true.
 */
package app.portfolio;

import lorvabex.activity.AppApplication;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.AppUtils;
import app.progress.ProgressHelper;
import com.android.volley.Response;

public final class PortfolioListListener implements Response.Listener {
    public final FilterSheet fragment;

    public PortfolioListListener(FilterSheet portfolioFilterSheet) {
        this.fragment = portfolioFilterSheet;
    }

    @Override
    public final void onResponse(Object newObj) {
        String response = (String) newObj;
        FilterSheet fragment = this.fragment;
        fragment.getClass();
        ProgressHelper.dismiss();
        // The body is cached before parsing, so it is kept even when the JSON is invalid or the
        // status is nonzero.
        AppApplication.lastPortfolioResponse = response;
        try {
            JSONObject jSONObject = new JSONObject(response);
            if (jSONObject.optInt("status") == 0) {
                JSONObject result = jSONObject.optJSONObject("result");
                // A missing result is replaced by an empty object, so optJSONArray yields null
                // instead of throwing.
                JSONArray data = (result == null ? new JSONObject() : result).optJSONArray("data");
                if (data != null && data.length() > 0) {
                    // A logged-in broker's level comes from the user details, and any other user's
                    // comes from the session. Level "98" binds an empty portfolio, the same as an
                    // empty data list.
                    if ((fragment.userSession.isLoggedIn() && fragment.userSession.getUserType().equals("broker")
                            ? AppUtils.getUserDetails(fragment.userSession).optString("levelNo")
                            : fragment.userSession.getLevelNo()).equals("98")) {
                        fragment.bindPortfolio(new JSONObject(), true);
                    } else {
                        fragment.bindPortfolio(data.optJSONObject(0), false);
                    }
                } else {
                    fragment.bindPortfolio(new JSONObject(), true);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
