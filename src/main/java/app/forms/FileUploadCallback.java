package app.forms;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONObject;

/**
 * Passes the server's stored file name for an upload on to FtpUploadCallback.
 */
public final class FileUploadCallback implements D8.c_2 {
    public final FtpUploadCallback uploadCallback;
    public final AddNoteFragment fragment;

    public FileUploadCallback(FtpUploadCallback ftpUploadCallback, AddNoteFragment addNoteFragment) {
        this.uploadCallback = ftpUploadCallback;
        this.fragment = addNoteFragment;
    }

    @Override
    public final Object j(Object obj) {
        JSONObject response = (JSONObject) obj;
        E8.n_2.e(response, "it");
        int status = response.optInt("status");
        FtpUploadCallback ftpUploadCallback = this.uploadCallback;
        // A missing status reads as 0 and is treated as success.
        if (status == 0) {
            JSONObject result = response.optJSONObject("result");
            // Success without a result object never calls the upload callback.
            if (result != null) {
                String fileName = result.optString("filename");
                E8.n_2.b(fileName);
                ftpUploadCallback.j(fileName);
            }
        } else {
            AddNoteFragment addNoteFragment = this.fragment;
            AppApplication appApplication = addNoteFragment.appApplication;
            E8.n_2.b(appApplication);
            BrokerActivity brokerActivity = addNoteFragment.brokerActivity;
            E8.n_2.b(brokerActivity);
            // On failure an alert is shown, and the callback is always called, with an empty name.
            appApplication.showAlert(brokerActivity, "Failed", response.optString("message"), "message");
            ftpUploadCallback.j("");
        }
        return p8.G_2.a;
    }
}
