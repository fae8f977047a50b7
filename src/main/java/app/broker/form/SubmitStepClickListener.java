/*
 * Click handler that posts the upload fragment's chosen results as the next CAS step through
 * ApiClient. The body carries the upload id, a step number one past the fragment's current one,
 * and the results as chosenArns. selectedUser is added by the same broker rule the OTP requests
 * use. VoltSdkInvoker kind 0 passes boolean updates to updateViewState, and SessionExpiryHandler
 * kind 0 reacts to a 401 code.
 */
package app.broker.form;

import app.onboarding4.OnboardingCallback2;
import app.onboarding4.ResponseHandler;

import android.view.View;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;

import app.network2.ApiClient;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class SubmitStepClickListener implements View.OnClickListener {
    public final UploadStepFragment fragment;

    public SubmitStepClickListener(UploadStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        UploadStepFragment f = fragment;
        // Only a non-null empty list stops the click here; a non-empty list goes on to build the
        // request.
        if (f.results != null && f.results.size() == 0)
            return;
        try {
            JSONArray results = new JSONArray(f.results);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("casUploadid", f.uploadId);
            // Example: a fragment at stepNo 2 sends stepNo 3.
            jsonObject.put("stepNo", f.stepNo + 1);
            jsonObject.put("chosenArns", results);
            if (StringsKt.equals(f.getSession().getUserType(), "broker", true) && AppUtils.getClientObject2(f.getSession()).length() != 0) {
                jsonObject.put("selectedUser", SessionUtils.getSelectedUser(f.getSession()));
            } else if (!StringsKt.equals(f.getSession().getUserType(), "broker", true)) {
                jsonObject.put("selectedUser", SessionUtils.getSelectedUser(f.getSession()));
            }
            // The URL is built from the session's host name and base path plus the CAS step path.
            String baseUrl = "https://" + f.getSession().getHostName() + f.getSession().getBasePath();
            String url = baseUrl + ApiUrls.CAS_STEP_PATH;
            ApiClient apiClient = new ApiClient(f.getAppContext(), f.getSession());
            // Any exception while building the body or the request drops the click without sending
            // anything.
            apiClient.postJson(url, jsonObject, new VoltSdkInvoker(0, f), new OnboardingCallback2(1, f), new ResponseHandler(1, f),
                    new SessionExpiryHandler(0, f));
        } catch (Exception ignored) {
        }
    }
}
