/*
 * Volley listener for the dashboard's popular-funds call. It parses the body and logs it through
 * the fragment with a time stamp against the top-scheme URL constant. On status 0 it keeps the
 * "result" array as the fragment's objectives; otherwise it shows the server message in a retry
 * snackbar on the popular-funds list. Every exception is swallowed, so a failed parse leaves the
 * dashboard unchanged.
 */
package app.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DashboardBrokerBase;

import app.util2.ApiUrls;
import app.util2.AppUtils;

import com.android.volley.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PopularFundsResponseHandler implements Response.Listener {
    public final DashboardFragment fragment;
    public final String tag;

    public PopularFundsResponseHandler(DashboardFragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final void onResponse(Object response) {
        DashboardFragment fragment = this.fragment;
        String tag = this.tag;
        Intrinsics.checkNotNullParameter(response, "response");
        String body = (String) response;
        try {
            JSONObject responseJsonObject = new JSONObject(body);
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // The stamp has a leading space and pairs a 24-hour hour with AM/PM; for example,
            // 18:40 formats as " 18:40 PM".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
            String currentTimeStamp = simpleDateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(currentTimeStamp, "format(...)");
            String apiUrl = ApiUrls.GET_TOP_SCHEME_BROKER_OBJ_DATA;
            Intrinsics.checkNotNullExpressionValue(apiUrl, "GET_TOP_SCHEME_BROKER_OBJ_DATA");
            // The body is logged before the status is read, so failed calls are recorded too.
            fragment.logApiCall(tag, body, currentTimeStamp, apiUrl);
            // A missing status reads as 0 through optInt and is handled as success.
            if (responseJsonObject.optInt("status") == 0) {
                JSONArray optJSONArray = responseJsonObject.optJSONArray("result");
                // If "result" is absent or not an array, this throws NullPointerException, which
                // is swallowed below, and the previous objectives stay in place.
                Intrinsics.checkNotNull(optJSONArray);
                fragment.objectives = optJSONArray;
            } else {
                DashboardBrokerBase binding = fragment.binding;
                // With no binding, the snackbar branch throws
                // UninitializedPropertyAccessException, which is also swallowed.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView rvPopularFunds = binding.content.popularFundsList;
                Intrinsics.checkNotNullExpressionValue(rvPopularFunds, "rvPopularFunds");
                String optString = responseJsonObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                Context hostContext = fragment.requireActivity();
                AppUtils.showRetrySnackbar(rvPopularFunds, optString, hostContext);
            }
        } catch (Exception e) {
            // Parsing errors are ignored.
        }
    }
}
