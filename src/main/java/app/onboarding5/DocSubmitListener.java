/*
 * Handles the server's answer to a document submission. It first refreshes the session's stored
 * key and closes the upload progress dialog, then branches on the JSON status. A zero status logs
 * the call through the activity. If a result object is also present, it records the returned IIN
 * id and opens the success screen with the activity's saved bundle; if not, it shows the response
 * message in an action snackbar. Any other status shows a retry snackbar. An exception thrown
 * while handling is logged and reported with a toast.
 */
package app.onboarding5;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.databinding.ActivitySubmitDocBinding;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.DocSuccessActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Response listener for the document submission. On success it logs the call
 * and opens the {@link DocSuccessActivity}; otherwise it shows the
 * returned message in a snackbar.
 */
public final class DocSubmitListener implements Response.Listener {

    /** Activity that sent the request. */
    public final DocSubmitActivity activity;
    /** Request id passed to the submission log. */
    public final String          requestId;

    public DocSubmitListener(DocSubmitActivity activity, String requestId) {
        this.activity = activity;
        this.requestId = requestId;
    }

    @Override
    public final void onResponse(Object response) {
        String requestId = this.requestId;
        // Volley delivers the body as an Object. A body of another type throws ClassCastException
        // here, before the try block, so no toast is shown.
        JSONObject object = (JSONObject) response;
        DocSubmitActivity activity = this.activity;
        UserSession userSession = activity.userSession;
        // A null session throws here, outside the try block, so the failure is not turned into the
        // toast below.
        Intrinsics.checkNotNull(userSession);
        AppUtils.saveRefreshKey(userSession);
        ProgressDialogHolder docUploadHelper = activity.docUploadHelper;
        docUploadHelper.getDialog().dismiss();
        try {
            // optInt returns 0 when status is absent or not a number, so a response with no status
            // field takes the success path.
            if (object.optInt("status") == 0) {
                JSONObject result = object.optJSONObject("result");
                String responseText = object.toString();
                Intrinsics.checkNotNullExpressionValue(responseText, "toString(...)");
                long timestamp = System.currentTimeMillis();
                Date date = new Date(timestamp);
                // Time of day for the log, with a leading space. For example, 14:05 gives " 14:05
                // PM", because HH is 24-hour while a still adds the marker.
                String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
                Intrinsics.checkNotNullExpressionValue(time, "format(...)");
                String api = ApiUrls.POST_SUBMIT_DOCS_API;
                Intrinsics.checkNotNullExpressionValue(api, "POST_SUBMIT_DOCS_API");
                // The call is logged for every zero status before result is checked, so it is
                // recorded even when the snackbar branch runs.
                activity.submitDocument(requestId, responseText, time, api);
                if (result != null) {
                    UserSession userSession2 = activity.userSession;
                    if (userSession2 != null) {
                        userSession2.setIinId(result.optString("iinid"));
                    }
                    Intent intent = new Intent(activity, DocSuccessActivity.class);
                    intent.putExtra("domain_name", activity.domainName);
                    intent.putExtra("iinid", activity.registrationId);
                    intent.putExtra("signFile", result.optString("filename"));
                    Bundle savedBundle = activity.savedBundle;
                    if (savedBundle == null) {
                        // An unset saved bundle throws UninitializedPropertyAccessException naming
                        // mBundle. The catch below turns this into the generic toast, and the
                        // success screen is not opened.
                        Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                        throw null;
                    }
                    intent.putExtras(savedBundle);
                    activity.startActivity(intent);
                } else {
                    docUploadHelper.getDialog().dismiss();
                    View view = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                    Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
                    int color = ContextCompat.getColor(activity, R.color.belizeHole);
                    String message = object.optString("message");
                    Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                    AppUtils.showActionSnackbar(view, color, message, ContextCompat.getColor(activity, R.color.snow), new NoOpClickListener());
                }
            } else {
                docUploadHelper.getDialog().dismiss();
                ActivitySubmitDocBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = binding.rvChequeList;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvChequeList");
                String message = object.optString("message");
                Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                // The retry snackbar is anchored on the rvChequeList view of the activity's
                // binding and shows the server's message text.
                AppUtils.showRetrySnackbar(recyclerView, message, activity);
            }
        } catch (Exception exception) {
            Log.e("DocSubmitListener", "Failed to handle document submission response", exception);
            Toast.makeText(activity, activity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        }
    }
}
