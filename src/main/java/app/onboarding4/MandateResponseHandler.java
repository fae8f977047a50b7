/*
 * Joins two unrelated callbacks on one object. onResponse fills a mandate list screen from a JSON
 * reply, and onErrorResponse reports a failed onboarding-form request. In onResponse the screen
 * update sits in a finally block, so the shimmer always stops and either the list or the empty
 * label appears, whatever happens while parsing.
 */
package app.onboarding4;

import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.client.fragments.mandate.MandateListActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.progress.ProgressHelper;

/**
 * Shared callback: mandate list response of {@link MandateListActivity} and request error of
 * the onboarding form.
 */
public final class MandateResponseHandler implements Response.ErrorListener, Response.Listener {
    /**
     * The type of target depends on the callback: onResponse needs a MandateListActivity,
     * onErrorResponse an OnboardingFormFragment. Any other type throws ClassCastException.
     */
    public final Object target;

    @Override
    public void onResponse(Object response) {
        String responseData = (String) response;
        MandateListActivity activity = (MandateListActivity) target;
        // Collects the rows to display. It stays empty on a non-zero status or on any parsing
        // failure.
        ArrayList mMandateArray = new ArrayList<>();
        try {
            JSONObject object = new JSONObject(responseData);
            // A missing status reads as 0 and is treated as success.
            if (object.optInt("status") == 0) {
                // If result or data is missing, one of these calls returns null. The
                // NullPointerException that follows lands in the catch below, and the list stays
                // empty.
                JSONArray array = object.optJSONObject("result").optJSONArray("data");
                int length = array.length();
                // For example, a data array of three objects adds three rows, and the list is
                // shown in MandateBSE mode.
                for (int i = 0; i < length; i++) {
                    mMandateArray.add(array.optJSONObject(i));
                }
            } else {
                Toast.makeText(activity, object.optString("message"), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // a malformed response leaves the list empty
        } finally {
            activity.binding.shimmer.setVisibility(View.GONE);
            activity.binding.shimmer.stopShimmer();
            activity.binding.container.setVisibility(View.VISIBLE);
            // With no rows the label is shown, the list is hidden and the adapter is switched to
            // NoMandate mode. A reply with status 1 therefore shows its toast and then this empty
            // state.
            if (mMandateArray.size() == 0) {
                activity.binding.label.setVisibility(View.VISIBLE);
                activity.binding.list.setVisibility(View.GONE);
                activity.adapter.replaceItems("NoMandate", mMandateArray);
            } else {
                activity.binding.label.setVisibility(View.GONE);
                activity.binding.list.setVisibility(View.VISIBLE);
                activity.adapter.replaceItems("MandateBSE", mMandateArray);
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

        Intrinsics.checkNotNull(volleyError);
        OnboardingFormFragment fragment = (OnboardingFormFragment) target;
        UserSession session = fragment.user;
        // The session must be set on the fragment; a null session fails here even when the
        // fragment is detached.
        Intrinsics.checkNotNull(session);
        // requireActivity throws on a detached fragment, so the error is reported only while the
        // fragment is attached.
        if (fragment.isAdded()) {
            AppUtils.handleVolleyError(volleyError, session, fragment.requireActivity(), "");
        }

    }

    public MandateResponseHandler(Object target) {
        this.target = target;
    }


}
