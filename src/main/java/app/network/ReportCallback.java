/*
 * Result callback for capital gain report requests. It shows a progress indicator over the
 * activity while the request runs. On a response, it reports a zero status to the user as a short
 * toast.
 */
package app.network;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

import app.progress.ProgressHelper;
import app.util2.ResultCallback;

import org.json.JSONObject;

public final class ReportCallback implements ResultCallback {
    public final CapitalGainReportFragment reportFragment;

    public ReportCallback(CapitalGainReportFragment reportFragment) {
        this.reportFragment = reportFragment;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // True shows the indicator on the fragment's activity, and false hides it.
        if (visible) {
            ProgressHelper.show(reportFragment.requireActivity());
        } else {
            ProgressHelper.hide();
        }
    }

    @Override
    public void onSubmit(String response) {
        Intrinsics.checkNotNullParameter(response, "response");
        try {
            JSONObject commObject = new JSONObject(response);
            // optInt yields 0 when status is missing or not numeric, so such responses also show a
            // toast. optString gives an empty message if none is present, and any nonzero status
            // shows nothing.
            int status = commObject.optInt("status");
            if (status == 0) {
                String message = commObject.optString("message");
                Toast.makeText(reportFragment.clientActivity, message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // a malformed response is ignored
        }
    }
}
