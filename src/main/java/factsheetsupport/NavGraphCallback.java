package factsheetsupport;

import android.view.View;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.ResultCallback;
import lorvabex.common.factsheet.FactSheetActivity;

/**
 * The fact sheet's NAV graph answer: result.data holds the scheme's NAV points ({navDate, nav}),
 * oldest first; they become the screen's NAV history and its chart. The loader shows while the
 * request runs; an error status shows the server's message.
 */
public final class NavGraphCallback implements ResultCallback {
    public final FactSheetActivity activity;

    public NavGraphCallback(FactSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (activity.binding != null) {
            activity.binding.loader.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onSubmit(String response) {
        try {
            JSONObject json = new JSONObject(response);
            if (json.optInt("status") != 0) {
                AppUtils.showRetrySnackbar(activity.binding.getRoot(), json.optString("message"), activity);
                return;
            }
            JSONObject result = json.optJSONObject("result");
            JSONArray data = result != null ? result.optJSONArray("data") : json.optJSONArray("result");
            if (data == null) {
                return;
            }
            activity.navHistory = data;
            ArrayList<JSONObject> points = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                if (data.optJSONObject(i) != null) {
                    points.add(data.optJSONObject(i));
                }
            }
            activity.setupNavChart(points);
        } catch (Exception ignored) {
        }
    }
}
