/*
 * Receives the report-download reply for a captcha dialog. It shows a wait message while busy and,
 * on status 0, dismisses the dialog, saves the file name on the fragment and opens the file.
 * Status -1 shows the server's message, a malformed reply shows a generic failure, and an
 * invalid-captcha hint keeps the dialog open.
 */
package app.investor;

import android.app.AlertDialog;

import app.progress.ProgressHelper;
import app.util2.ResultCallback;

import lorvabex.activity.AppApplication;

import org.json.JSONObject;

// Download Captcha callback
final class CaptchaProgressCallback implements ResultCallback {
    private final FolioFragment fragment;
    private final AlertDialog dialog;

    CaptchaProgressCallback(FolioFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            // Hiding the message is left to the failure paths and onHint; a successful reply does
            // not hide it here.
            ProgressHelper.showMessage(fragment.requireActivity(), fragment.getString(R.string.please_wait_downloading_report));
        }
    }

    @Override
    public void onSubmit(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            int status = jsonObject.optInt("status");
            if (status == 0) {
                dialog.dismiss();
                // If "result" is missing, the call on null throws and the catch block shows the
                // generic failure instead of opening a file.
                fragment.downloadFileName = jsonObject.optJSONObject("result").optString("fileName");
                if (!fragment.downloadFileName.isEmpty()) {
                    fragment.openDownloadedFile();
                }
            } else if (jsonObject.optInt("status") == -1) {
                ProgressHelper.hide();
                ((AppApplication) fragment.getActivity().getApplication()).showAlert(fragment.getActivity(), "Failed", jsonObject.optString("message"), "message");
            }
        } catch (Exception ignored) {
            ProgressHelper.hide();
            if (fragment.getActivity() != null) {
                ((AppApplication) fragment.getActivity().getApplication()).showAlert(fragment.getActivity(), "Failed", fragment.getString(R.string.error_occurred_pls_contact_or_try_later), "message");
            }
        }
    }

    @Override
    public void onHint(String hint) {
        ProgressHelper.hide();
        // The text match decides whether the user may retry; any other hint ends the captcha step
        // by closing the dialog.
        if (!hint.contains("Invalid Captcha")) dialog.dismiss();
    }
}
