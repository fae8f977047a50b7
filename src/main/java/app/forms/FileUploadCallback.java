/*
 * Turns a file-upload reply into a call on FtpUploadCallback. On success that callback receives
 * the stored file name; on failure an alert is shown first and the callback then receives an empty
 * string.
 */
package app.forms;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;

import org.json.JSONObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FileUploadCallback implements Function1 {
    public final FtpUploadCallback uploadCallback;
    public final AddNoteFragment fragment;

    public FileUploadCallback(FtpUploadCallback ftpUploadCallback, AddNoteFragment addNoteFragment) {
        this.uploadCallback = ftpUploadCallback;
        this.fragment = addNoteFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject response = (JSONObject) obj;
        Intrinsics.checkNotNullParameter(response, "it");
        int status = response.optInt("status");
        FtpUploadCallback ftpUploadCallback = this.uploadCallback;
        if (status == 0) {
            // With status 0 but no result object, the upload callback is not called at all.
            JSONObject result = response.optJSONObject("result");
            if (result != null) {
                // optString yields an empty string, never null, when filename is absent, so the
                // null check always passes.
                String fileName = result.optString("filename");
                Intrinsics.checkNotNull(fileName);
                ftpUploadCallback.invoke(fileName);
            }
        } else {
            AddNoteFragment addNoteFragment = this.fragment;
            AppApplication appApplication = addNoteFragment.appApplication;
            Intrinsics.checkNotNull(appApplication);
            BrokerActivity brokerActivity = addNoteFragment.brokerActivity;
            Intrinsics.checkNotNull(brokerActivity);
            // The alert is shown before the callback runs, and it needs both the app object and
            // the activity to be non-null.
            appApplication.showAlert(brokerActivity, "Failed", response.optString("message"), "message");
            ftpUploadCallback.invoke("");
        }
        return Unit.INSTANCE;
    }
}
