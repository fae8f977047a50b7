/*
 * Volley listener for a BaseOwnerFragment that parses the JSON body and logs it through the
 * fragment with a clock-time stamp against the top-scheme URL constant. It then either stores the
 * "result" array as the fragment's objectives or shows a retry snackbar with the server message on
 * the popular-funds list. Any exception along the way is swallowed, so a bad body leaves the
 * fragment unchanged.
 */
package app.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DrawerBindingBase;

import app.util2.ApiUrls;
import app.util2.AppUtils;

import com.android.volley.Response;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NavUpdateResponseHandler implements Response.Listener {
    public final BaseOwnerFragment fragment;
    public final String tag;

    public NavUpdateResponseHandler(BaseOwnerFragment fragment, String tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final void onResponse(Object response) {
        BaseOwnerFragment fragment = this.fragment;
        String tag = this.tag;
        Intrinsics.checkNotNullParameter(response, "response");
        String body = (String) response;
        try {
            JSONObject responseJsonObject = new JSONObject(body);
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // The pattern " HH:mm a" gives a leading space, a 24-hour hour and an AM/PM marker: at
            // 14:05 the stamp is " 14:05 PM", and at 09:30 it is " 09:30 AM".
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
            String currentTimeStamp = simpleDateFormat.format(date);
            Intrinsics.checkNotNullExpressionValue(currentTimeStamp, "format(...)");
            String apiUrl = ApiUrls.GET_TOP_SCHEME_BROKER_OBJ_DATA;
            Intrinsics.checkNotNullExpressionValue(apiUrl, "GET_TOP_SCHEME_BROKER_OBJ_DATA");
            // Logging runs before the status check, so every body that parses as JSON is logged,
            // whatever its status.
            fragment.logApiCall(tag, body, currentTimeStamp, apiUrl);
            // optInt gives 0 for a missing or non-numeric status, so such a body is treated as
            // success.
            if (responseJsonObject.optInt("status") == 0) {
                JSONArray optJSONArray = responseJsonObject.optJSONArray("result");
                // A status-0 body without a "result" array throws NullPointerException here; the
                // catch swallows it and the objectives stay as they were.
                Intrinsics.checkNotNull(optJSONArray);
                fragment.objectives = optJSONArray;
            } else {
                DrawerBindingBase drawerBinding = fragment.drawerBinding;
                // An unset binding throws UninitializedPropertyAccessException, which is also
                // swallowed, so no snackbar appears.
                if (drawerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView rvPopularFunds = drawerBinding.content.popularFundsList;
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
