/*
 * Volley success listener for the document-submit request of DocSubmitActivity. It first saves the
 * session's refresh key and closes the upload loader. On status 0 it logs the result through
 * saveApiLog and opens DocSuccessActivity with the BSE response and the activity's bundle. On any
 * other status it shows the server message and error in a retry snackbar. Any exception inside
 * either branch becomes a generic error toast.
 */
package app.onboarding5;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.DocSuccessActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import app.databinding.ActivitySubmitDocBinding;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.UserSession;
import com.android.volley.Response;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import kotlin.jvm.internal.Intrinsics;

public final class DocSubmitResponseListener implements Response.Listener {
    public final DocSubmitActivity activity;   // captured reference
    public final String submitType;            // captured reference

    public DocSubmitResponseListener(DocSubmitActivity activity, String submitType) {
        this.activity = activity;
        this.submitType = submitType;
    }

    @Override
    public final void onResponse(Object jsonObject) {
        String submitType = this.submitType;
        JSONObject json = (JSONObject) jsonObject;
        DocSubmitActivity activity = this.activity;
        UserSession session = activity.userSession;
        Intrinsics.checkNotNull(session);
        // This runs before the status check, so the refresh key is saved even for a failed
        // submission. A null session throws outside the try, and then no toast appears.
        AppUtils.saveRefreshKey(session);
        ProgressDialogHolder docLoader = activity.docUploadHelper;
        docLoader.getDialog().dismiss();

        try {
            // optInt reads a missing status as 0, so such a reply is treated as success.
            if (json.optInt("status") == 0) {
                JSONObject result = json.optJSONObject("result");
                // A success without a "result" object throws here. The catch shows the error,
                // since the loader is already gone and no navigation happens.
                String txt = result.toString();
                long currentTimeMillis = System.currentTimeMillis();
                Date date = new Date(currentTimeMillis);
                // Only the time of day is logged, with a leading space, e.g. " 14:05 PM".
                String time = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
                String apiUrl = ApiUrls.POST_SUBMIT_DOCS_API;
                activity.saveApiLog(submitType, txt, time, apiUrl);
                Intent intent = new Intent(activity, DocSuccessActivity.class);
                intent.putExtra("resonse_message", result.optString("BSEResponse"));
                Bundle bundle = activity.mBundle;
                // mBundle must be set before the reply arrives. If it is null, the throw is caught
                // below and a toast shows instead of the success screen.
                if (bundle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                    throw null;
                }

                intent.putExtras(bundle);
                activity.startActivity(intent);
            } else {
                docLoader.getDialog().dismiss();
                ActivitySubmitDocBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                RecyclerView chequeList = binding.rvChequeList;
                // The message and the error are joined by a newline. optString gives an empty
                // string for a missing key, so a reply with no error leaves a trailing line break.
                String message = json.optString("message") + "\n" + json.optString("error");
                AppUtils.showRetrySnackbar(chequeList, message, activity);
            }
        } catch (Exception e) {
            Toast.makeText(activity, activity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        }
    }
}
