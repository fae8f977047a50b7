/*
 * Handles the reply to a report download made without a captcha. It shows a download message while
 * the request runs and hides it when the request is no longer visible. On status 0 it stores the
 * returned file name on the fragment and opens the file. Status -1 or an unreadable reply shows a
 * failure alert.
 */
package app.investor;

import app.progress.ProgressHelper;
import app.util2.ResultCallback;

import lorvabex.activity.AppApplication;

import org.json.JSONObject;

final class FileDownloadCallback implements ResultCallback {
    private final FolioFragment fragment;

    FileDownloadCallback(FolioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            // Unlike the captcha callbacks, this one also hides the message when visibility turns
            // off.
            ProgressHelper.showMessage(fragment.requireActivity(), fragment.getString(R.string.capital_gain_downloading));
        } else {
            ProgressHelper.hide();
        }
    }

    @Override
    public void onSubmit(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            int status = jsonObject.optInt("status");
            if (status == 0) {
                // A missing "result" makes this throw, so the catch block reports the generic
                // failure.
                fragment.downloadFileName = jsonObject.optJSONObject("result").optString("fileName");
                // An empty name skips opening, with no alert.
                if (!fragment.downloadFileName.isEmpty()) {
                    fragment.openDownloadedFile();
                }
            } else if (jsonObject.optInt("status") == -1) {
                ProgressHelper.hide();
                ((AppApplication) fragment.getActivity().getApplication()).showAlert(fragment.getActivity(), "Failed", jsonObject.optString("message"), "message");
            }
        } catch (Exception ignored) {
            ProgressHelper.hide();
            // The alert needs an attached activity, so a detached fragment only hides the
            // progress.
            if (fragment.getActivity() != null) {
                ((AppApplication) fragment.getActivity().getApplication()).showAlert(fragment.getActivity(), "Failed", fragment.getString(R.string.error_occurred_pls_contact_or_try_later), "message");
            }
        }
    }
}
