package app.fund.pick;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TopSchemeBinding;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.ResultCallback;

import lorvabex.common.topscheme.TopSchemeActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the top-scheme object response. It shows the data on success or a retry snackbar
 * otherwise, then logs the exchange.
 */
public final class TopSchemeObjCallback implements ResultCallback {
    public final TopSchemeActivity activity;
    public final E8.v_2 state;

    public TopSchemeObjCallback(TopSchemeActivity topSchemeActivity, E8.v_2 requestRef) {
        this.activity = topSchemeActivity;
        this.state = requestRef;
    }

    @Override
    public final void onSubmit(String str) {
        E8.n_2.e(str, "response");
        try {
            JSONObject jSONObject = new JSONObject(str);
            TopSchemeActivity topSchemeActivity = this.activity;
            // A missing "status" reads as 0 and is handled as success.
            if (jSONObject.optInt("status") == 0) {
                TopSchemeActivity.showTopSchemeObjData(topSchemeActivity, jSONObject);
            } else {
                new JSONObject();
                TopSchemeBinding topSchemeBinding = topSchemeActivity.binding;
                if (topSchemeBinding == null) {
                    E8.n_2.i("binding");
                    throw null;
                }
                RecyclerView recyclerView = topSchemeBinding.layoutContent.rvReturnFilter;
                E8.n_2.d(recyclerView, "rvReturnFilter");
                String message = jSONObject.optString("message");
                E8.n_2.d(message, "optString(...)");
                AppUtils.showRetrySnackbar(recyclerView, message, topSchemeActivity);
            }
            // Logging runs after the display step, whatever the status. A response that is not
            // JSON is neither shown nor logged.
            String request = (String) this.state.d;
            String response = jSONObject.toString();
            E8.n_2.d(response, "toString(...)");
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // Same format as the list log: 2:05 in the afternoon gives " 14:05 PM".
            String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
            E8.n_2.d(time, "format(...)");
            String apiName = ApiUrls.GET_TOP_SCHEME_OBJ_DATA;
            E8.n_2.d(apiName, "GET_TOP_SCHEME_OBJ_DATA");
            topSchemeActivity.saveApiLog(request, response, time, apiName);
        } catch (JSONException unused) {
        }
    }
}
