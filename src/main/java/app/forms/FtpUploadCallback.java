/*
 * Handles the result of uploading one file of a list for AddNoteFragment. An empty FTP file name
 * is treated as failure; any other name records an attachment and starts the next file. With
 * fragment.uploadAttachments(index + 1, files) it forms a chain over the files by index, one
 * callback per upload, so the files go up one after another. Checked exceptions from
 * JSONObject.put are rethrown unchecked.
 */
package app.forms;

import android.widget.Toast;

import app.progress.ProgressHelper;

import java.util.ArrayList;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FtpUploadCallback implements Function1 {
    public final JSONObject fileObject;
    public final AddNoteFragment fragment;
    public final int index;
    public final ArrayList files;

    public FtpUploadCallback(JSONObject fileObject, AddNoteFragment fragment, int index, ArrayList files) {
        this.fileObject = fileObject;
        this.fragment = fragment;
        this.index = index;
        this.files = files;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            String ftpFileName = (String) obj;
            Intrinsics.checkNotNullParameter(ftpFileName, "ftpFileName");
            if (ftpFileName.equals("")) {
                // On failure, the failed index is stored in fileIndex, the progress is hidden and
                // the file name is shown in a long toast; the chain stops here.
                this.fragment.fileIndex = this.index;
                ProgressHelper.dismissProgress();
                Toast.makeText(this.fragment.requireContext(), this.fileObject.optString("fileName"), 1).show();
            } else {
                JSONObject attachment = new JSONObject();
                attachment.put("fileName", this.fileObject.optString("fileName"));
                // The new attachment is flagged as not yet mapped to a note id, and it keeps the
                // returned FTP name next to the original file name.
                attachment.put("fileUnmappedToNoteid", true);
                attachment.put("ftpFileName", ftpFileName);
                this.fragment.attachments.add(attachment);
                // The attachment is added before the next upload starts, so attachments keep the
                // same order as files.
                this.fragment.uploadAttachments(this.index + 1, this.files);
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
