/*
 * Receives the result of the member list request for CapitalGainReportFragment.
 * onVisibilityChanged shows or hides the shared progress indicator. onSubmit turns the result.data
 * array of a status 0 response into parallel lists of member names and member objects on the
 * fragment. Whatever happens while parsing, the finally block calls setupClientSpinner, so the
 * spinner is built from whatever lists the fragment holds at that point.
 */
package app.network;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.progress.ProgressHelper;

import app.util2.ResultCallback;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReportListCallback implements ResultCallback {
    public final CapitalGainReportFragment owner;

    public ReportListCallback(CapitalGainReportFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onVisibilityChanged(boolean loading) {
        if (loading) {
            Fragment fragment = this.owner;
            // Progress is shown only while the fragment is attached, since requireActivity would
            // throw otherwise; hiding needs no check.
            if (fragment.isAdded()) {
                ProgressHelper.showProgress(fragment.requireActivity());
                return;
            }
            return;
        }
        ProgressHelper.dismissProgress();
    }

    @Override
    public final void onSubmit(String response) {
        CapitalGainReportFragment owner = this.owner;
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            if (owner.isAdded()) {
                JSONObject responseJson = new JSONObject(response);
                if (responseJson.optInt("status") == 0) {
                    // Both lists are replaced rather than appended to, and are filled in the same
                    // order, so index i in each describes the same member;
                    // GenerateReportClickListener relies on this with memberJsons.get(position -
                    // 1).
                    owner.memberNames = new ArrayList<>();
                    owner.memberJsons = new ArrayList<>();
                    JSONObject result = responseJson.optJSONObject("result");
                    Intrinsics.checkNotNull(result);
                    // A missing data array throws here, leaving the two fresh lists empty before
                    // the spinner is set up.
                    JSONArray data = result.getJSONArray("data");
                    int length = data.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject member = data.getJSONObject(i);
                        owner.memberJsons.add(member);
                        owner.memberNames.add(member.optString("name"));
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            CapitalGainReportFragment.setupClientSpinner(owner);
        }
    }
}
