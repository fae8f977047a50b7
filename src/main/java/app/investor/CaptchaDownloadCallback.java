/*
 * Handles the server reply after a captcha is submitted for a report download. While the request
 * runs it shows a wait message. On status 0 it closes the captcha dialog, stores the returned file
 * name on the fragment and opens that file. Status -1 shows the server's message, and any parse
 * failure shows a generic error. A hint that mentions an invalid captcha leaves the dialog open so
 * the user can try again.
 */
package app.investor;

import android.app.AlertDialog;

import app.progress.ProgressHelper;
import app.util2.ResultCallback;

import lorvabex.activity.AppApplication;

import org.json.JSONObject;

/**
 * Captcha Callback
 */
final class CaptchaDownloadCallback implements ResultCallback {
    private final FolioFragment fragment;
    private final AlertDialog dialog;

    CaptchaDownloadCallback(FolioFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Only the visible case acts; the wait message is hidden in the failure paths of onSubmit
        // and in onHint, not here.
        if (visible) {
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
                // A missing "result" throws here and is handled below, so no file opens and a
                // failure message appears.
                fragment.downloadFileName = jsonObject.optJSONObject("result").optString("fileName");
                // An empty file name (for example, the key is absent, so optString returns "")
                // leaves the dialog closed without opening anything.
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
        // A hint containing "Invalid Captcha" keeps the dialog up for another attempt; any other
        // hint closes it.
        if (!hint.contains("Invalid Captcha")) dialog.dismiss();
    }
}
