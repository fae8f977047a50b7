/*
 * Handles a successful network reply for the MFU profile screen. onResponse first takes the
 * activity out of its loading state, then parses the body and queues an API log entry on the
 * shared executor. It then either stores the row count and hands the result object to
 * populateProfiles, or shows the error layout with the server's message in a retry snackbar. The
 * user id for the log comes from the session reference and is read only when the reply arrives.
 */
package app.profile;

import androidx.recyclerview.widget.RecyclerView;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;

import app.util2.ApiUrls;
import app.R;
import app.util2.AppUtils;

import lorvabex.common.allprofiles.MfuProfileActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.Response;
import kotlin.jvm.internal.Ref;

public final class MfuProfileResponseHandler implements Response.Listener {

    public final MfuProfileActivity activity;
    public final Ref.ObjectRef session;
    /**
     * Passed unchanged to populateProfiles; this class reads it for nothing else.
     */
    public final boolean showResults;

    public MfuProfileResponseHandler(MfuProfileActivity activity, Ref.ObjectRef session, boolean showResults) {
        this.activity = activity;
        this.session = session;
        this.showResults = showResults;
    }

    /**
     * Resets the loading state before parsing, so the screen leaves its loading view even when the
     * body is not valid JSON; that case shows the error view and the app's failure text.
     */
    @Override
    public final void onResponse(Object obj) {
        Ref.ObjectRef sessionRef = this.session;
        boolean showResults = this.showResults;
        String response = (String) obj;
        MfuProfileActivity mfuProfileActivity = this.activity;
        mfuProfileActivity.isPendingLoad = false;
        mfuProfileActivity.binding.shimmer.stopShimmer();
        mfuProfileActivity.binding.shimmer.setVisibility(8);
        mfuProfileActivity.binding.body.content.setVisibility(8);
        mfuProfileActivity.binding.body.bodyShimmer.stopShimmer();
        try {
            JSONObject json = new JSONObject(response);
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // The pattern has no date part, so the stamp is only a time of day such as " 14:05
            // PM", with its leading space, formatted in English whatever the device locale.
            SimpleDateFormat format = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
            StringBuilder sb = new StringBuilder();
            sb.append(format.format(date));
            String userId = (String) sessionRef.element;
            String responses = String.valueOf(json);
            String apiUrl = ApiUrls.GET_BSE_BROKER_PROFILE_API;
            ApiLogEntry apiLogEntry = new ApiLogEntry(userId, "GET REQUEST API CONTAINS REQ IN URL", responses, "Investment Profile", sb.toString(), apiUrl);
            ExecutorHolder instance = ExecutorHolder.getInstance();
            // Logging runs on the executor, off the main thread, and comes before the status
            // check, so failed replies are logged too.
            instance.executor.execute(new DatabaseTaskRunnable(mfuProfileActivity, apiLogEntry));
            // optInt gives 0 when status is missing or not a number, so such a reply takes the
            // success path.
            int status = json.optInt("status");
            if (status == 0) {
                JSONObject result = json.optJSONObject("result");
                // A status of 0 without a result object leaves the loading views hidden and shows
                // neither the list nor the error layout.
                if (result != null) {
                    mfuProfileActivity.profileCount = result.optInt("totalNoRows");
                    mfuProfileActivity.populateProfiles(result, showResults);
                }
            } else {
                mfuProfileActivity.binding.header.errorLayout.setVisibility(0);
                mfuProfileActivity.binding.footer.progressView.setVisibility(8);
                mfuProfileActivity.isPendingLoad = false;
                mfuProfileActivity.binding.shimmer.stopShimmer();
                mfuProfileActivity.binding.shimmer.setVisibility(8);
                mfuProfileActivity.binding.body.content.setVisibility(8);
                mfuProfileActivity.binding.body.bodyShimmer.stopShimmer();
                RecyclerView recyclerView = mfuProfileActivity.binding.rvOnBoardMfuProfile;
                String message = json.optString("message");
                AppUtils.showRetrySnackbar(recyclerView, message, mfuProfileActivity);
            }
        } catch (JSONException ignored) {
            mfuProfileActivity.binding.header.errorLayout.setVisibility(0);
            AppUtils.showRetrySnackbar(mfuProfileActivity.binding.rvOnBoardMfuProfile, mfuProfileActivity.getString(R.string.something_wrong), mfuProfileActivity);
        }
    }
}
