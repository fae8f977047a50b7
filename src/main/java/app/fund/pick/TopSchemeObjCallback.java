/*
 * Handles the reply to the top scheme objectives request from TopSchemeActivity. A zero status
 * passes the whole reply to TopSchemeActivity.populateObjectives. Any other status shows a retry
 * snackbar with the server's message over the list view. In both cases the request held in the
 * shared reference and the reply are then written to the API log under the objectives endpoint
 * name. A reply that is not JSON is dropped with no log entry and no message.
 */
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TopSchemeObjCallback implements ResultCallback {
    public final TopSchemeActivity activity;
    /**
     * Holds the request string. It is read only after the reply has been handled, just before
     * logging.
     */
    public final Ref.ObjectRef state;

    public TopSchemeObjCallback(TopSchemeActivity topSchemeActivity, Ref.ObjectRef requestRef) {
        this.activity = topSchemeActivity;
        this.state = requestRef;
    }

    @Override
    public final void onSubmit(String str) {
        Intrinsics.checkNotNullParameter(str, "response");
        try {
            JSONObject jSONObject = new JSONObject(str);
            TopSchemeActivity topSchemeActivity = this.activity;
            if (jSONObject.optInt("status") == 0) {
                TopSchemeActivity.populateObjectives(topSchemeActivity, jSONObject);
            } else {
                new JSONObject();
                TopSchemeBinding topSchemeBinding = topSchemeActivity.binding;
                if (topSchemeBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = topSchemeBinding.layoutContent.rvReturnFilter;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvReturnFilter");
                String message = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                AppUtils.showRetrySnackbar(recyclerView, message, topSchemeActivity);
            }
            // Logging comes after the status branch and covers success and failure replies alike.
            // A JSONException raised earlier in the try block skips the log entry.
            String request = (String) this.state.element;
            String response = jSONObject.toString();
            Intrinsics.checkNotNullExpressionValue(response, "toString(...)");
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // Same " HH:mm a" time format as the list callback, for example " 09:30 AM".
            String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
            Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            String apiName = ApiUrls.GET_TOP_SCHEME_OBJ_DATA;
            Intrinsics.checkNotNullExpressionValue(apiName, "GET_TOP_SCHEME_OBJ_DATA");
            topSchemeActivity.saveApiLog(request, response, time, apiName);
        } catch (JSONException unused) {
        }
    }
}
