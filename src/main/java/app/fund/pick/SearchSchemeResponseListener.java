/*
 * Handles the scheme search body. It stops and hides the shimmer placeholder, parses the JSON, and
 * copies each object of result.data into a list. That list replaces the scheme adapter's contents
 * for the activity's default period. A non-zero status shows the server message with a retry
 * option, and an empty list shows an info message.
 */
package app.fund.pick;

import android.view.View;

import app.util2.AppUtils;

import com.android.volley.Response;

import lorvabex.common.topscheme.SearchSchemeActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills the scheme list from the search response and shows a message when the list stays empty.
 */
public final class SearchSchemeResponseListener implements Response.Listener {

    public final SearchSchemeActivity activity;

    public SearchSchemeResponseListener(SearchSchemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        // The period is read before parsing, so the list is tagged with the value the activity
        // holds when this response arrives.
        String period = activity.defaultPeriod;

        activity.binding.shimmerLayout.stopShimmer();
        activity.binding.shimmerLayout.setVisibility(View.GONE);

        ArrayList<JSONObject> data = new ArrayList<>();

        JSONObject result = null;
        try {
            result = new JSONObject((String) obj);
            // The update sits in finally, so this return still reaches it: the adapter gets the
            // empty list, and the info message follows the retry message.
            if (result.optInt("status") != 0) {
                AppUtils.showRetrySnackbar(
                        activity.binding.recyclerView,
                        result.optString("message"),
                        activity
                );
                return;
            }

            JSONObject resultObject = result.optJSONObject("result");
            JSONArray array = resultObject != null ? resultObject.optJSONArray("data") : null;
            if (array != null && array.length() > 0) {
                for (int i = 0, len = array.length(); i < len; i++) {
                    // If an element is not an object, getJSONObject throws into the empty catch,
                    // and the objects gathered before it are still passed on.
                    data.add(array.getJSONObject(i));
                }
            }
        } catch (JSONException ignored) {
        } finally {
            // The adapter is always updated; an empty result also gets a message.
            if (data.size() > 0) {
                activity.schemeAdapter.updateList(period, data);
            } else {
                activity.schemeAdapter.updateList(period, data);
                AppUtils.showInfoSnackbar(
                        activity.binding.recyclerView,
                        activity.getString(2131953204),
                        activity
                );
            }
        }
    }

}
