/*
 * Handles the Volley string reply that lists ARN entries for an OnboardingFormFragment, and
 * reports request errors through a FilterSheet. onResponse replaces the fragment's arnList with a
 * fresh list and parses the reply. It stores each entry object in that list while collecting the
 * arnNo values in a parallel list. It then passes those values to populateArnSpinner when at least
 * one entry was stored.
 */
package app.onboarding4;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import lorvabex.utils.BaseFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.portfolio.FilterSheet;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import kotlin.jvm.internal.Intrinsics;

public final class ArnListCallback implements Response.Listener, Response.ErrorListener {
    /**
     * onResponse casts this to OnboardingFormFragment unconditionally, while onErrorResponse acts
     * only when it is a FilterSheet and otherwise does nothing.
     */
    public final BaseFragment fragment;

    public ArnListCallback(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public void onResponse(Object obj) {
        String str = (String) obj;
        ArrayList arrayList = new ArrayList<>();
        OnboardingFormFragment onboardingFormFragment = (OnboardingFormFragment) this.fragment;
        // The list is replaced before parsing starts, so earlier entries are dropped even when
        // this reply fails to parse or carries a non-zero status.
        onboardingFormFragment.arnList = arrayList;
        ArrayList arrayList2 = new ArrayList<>();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                JSONArray data;
                if (optJSONObject != null) {
                    data = optJSONObject.optJSONArray("data");
                } else {
                    data = null;
                }
                // A status-0 reply without result.data throws here. The catch below then finds
                // arnList still empty and returns without touching the spinner.
                Intrinsics.checkNotNull(data);
                int length = data.length();
                // The arnNo label and the whole entry object are appended at the same index in
                // both lists, so spinner position i maps to arnList entry i. A missing arnNo
                // becomes an empty label.
                for (int i = 0; i < length; i++) {
                    JSONObject jSONObject2 = data.getJSONObject(i);
                    arrayList2.add(jSONObject2.optString("arnNo"));
                    onboardingFormFragment.arnList.add(jSONObject2);
                }
            } else if (jSONObject.optInt("status") == -1) {
                AppUtils2.showToastIfAttached(onboardingFormFragment, jSONObject.optString("message"));
            }
        } catch (Exception unused) {
            // If reading fails partway, the entries read so far are still offered. For example,
            // with three entries where the third is not an object, the spinner gets the first two.
            if (onboardingFormFragment.arnList.size() > 0) {
                onboardingFormFragment.populateArnSpinner(arrayList2);
                return;
            }
            return;
        } catch (Throwable th) {
            // Errors that are not Exceptions also populate the spinner with what was read and are
            // then rethrown.
            if (onboardingFormFragment.arnList.size() > 0) {
                onboardingFormFragment.populateArnSpinner(arrayList2);
            }
            throw th;
        }
        // An empty data array leaves the spinner untouched.
        if (onboardingFormFragment.arnList.size() <= 0) {
            return;
        }
        onboardingFormFragment.populateArnSpinner(arrayList2);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The progress is dismissed and the error handled only while the sheet is still added, so
        // a detached sheet ignores late errors.
        if (!(this.fragment instanceof FilterSheet)) {
            return;
        }
        FilterSheet filterSheet = (FilterSheet) this.fragment;
        if (filterSheet.isAdded()) {
            ProgressHelper.dismiss();
            AppUtils.handleVolleyError(volleyError, filterSheet.userSession, filterSheet.context, "");
        }
    }
}
