/*
 * Click handler for a file-open dialog. It picks a MIME type from the file extension, starts an
 * external viewer with read access to the file, and closes the dialog. A caller-supplied content
 * URI is used when present; otherwise one is built for the local file through the app's
 * FileProvider. When no installed app can open the type, a toast is shown instead.
 */
package app.elnolio;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import lorvabex.broker.activity.BrokerActivity;

import java.io.File;

public final class FileOpenClickListener implements View.OnClickListener {
    public final BrokerActivity activity;
    public final String extension;
    public final Uri fileUri;
    public final File file;
    public final AlertDialog dialog;

    public FileOpenClickListener(BrokerActivity activity, String extension, Uri fileUri,
                          File file, AlertDialog dialog) {
        this.activity = activity;
        this.extension = extension;
        this.fileUri = fileUri;
        this.file = file;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (extension.equals("pdf")) {
            Intent target = new Intent(Intent.ACTION_VIEW);
            // A null or empty fileUri falls back to the FileProvider URI. When a URI is given, the
            // type is application/ plus the extension, which in this branch is application/pdf.
            if (fileUri != null && !fileUri.toString().equals("")) {
                target.setDataAndType(fileUri, "application/" + extension);
            } else {
                target.setDataAndType(
                        FileProvider.getUriForFile(
                                activity.getBaseContext(),
                                activity.getPackageName() + ".fileprovider",
                                file),
                        "application/pdf");
            }
            // The read grant lets the viewer open a content URI it otherwise has no permission
            // for, and NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            target.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            try {
                activity.startActivity(target);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity,
                        activity.getString(2131954419), Toast.LENGTH_LONG).show();
            }
        } else if (extension.equals("xls") || extension.equals("vnd.ms-excel") ||
                extension.equals("jpg") || extension.equals("jpeg") || extension.equals("png")) {
            Intent share = new Intent(Intent.ACTION_VIEW);
            // For example, xls and vnd.ms-excel both map to application/vnd.ms-excel, while png
            // becomes image/png and jpg becomes image/jpg.
            String mimeType = extension.equals("xls") || extension.equals("vnd.ms-excel")
                    ? "application/vnd.ms-excel" : "image/" + extension;
            if (fileUri != null && !fileUri.toString().isEmpty()) {
                share.setDataAndType(fileUri, mimeType);
            } else {
                share.setDataAndType(
                        FileProvider.getUriForFile(
                                activity.getBaseContext(),
                                activity.getPackageName() + ".fileprovider",
                                file),
                        mimeType);
            }
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            share.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            try {
                activity.startActivity(share);
            } catch (ActivityNotFoundException e) {
                if (extension.equals("vnd.ms-excel") || extension.equals("xls")) {
                    Toast.makeText(activity,
                            activity.getString(2131954421), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity,
                            activity.getString(2131954414), Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Reached for every extension, so an unlisted one such as txt just closes the dialog
        // without opening anything.
        dialog.dismiss();
    }
}
