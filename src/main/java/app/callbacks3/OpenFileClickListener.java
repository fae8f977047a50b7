/*
 * Opens a file in an external viewer when clicked, then dismisses the dialog. Only six fileType
 * values lead to a launch. A non-empty Uri is used as given; otherwise the file is exposed through
 * this package's FileProvider. The MIME type is built from the fileType. If no app can handle the
 * intent, a toast chosen by file type is shown instead.
 */
package app.callbacks3;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import lorvabex.client.activity.ClientActivity;

import java.io.File;

public final class OpenFileClickListener implements View.OnClickListener {

    public final ClientActivity activity;
    public final String fileType;
    public final File file;
    public final Uri uri;
    public final AlertDialog dialog;

    public OpenFileClickListener(ClientActivity activity,
                                 String fileType,
                                 Uri uri,
                                 File file,
                                 AlertDialog dialog) {
        this.activity = activity;
        this.fileType = fileType;
        this.uri = uri;
        this.file = file;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Matching is exact and case-sensitive, so "PDF" or "txt" skips the launch and goes
        // straight to the dismiss.
        if (fileType.equals("pdf")
                || fileType.equals("xls")
                || fileType.equals("vnd.ms-excel")
                || fileType.equals("jpg")
                || fileType.equals("jpeg")
                || fileType.equals("png")) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Only the FileProvider branch assigns this variable.
            Uri contentUri;

            // An empty Uri string counts as absent. The fallback authority is the package name
            // plus ".fileprovider", and FileProvider throws IllegalArgumentException when that
            // authority or the file's path is not configured.
            if (uri != null && !uri.toString().equals("")) {
                // A Uri was given: open it directly
                if (fileType.equals("jpg")
                        || fileType.equals("jpeg")
                        || fileType.equals("png")) {
                    // The MIME type comes straight from the extension: "png" gives "image/png",
                    // while "vnd.ms-excel" gives "application/vnd.ms-excel" and "xls" gives
                    // "application/xls".
                    intent.setDataAndType(uri, "image/" + fileType);
                } else {
                    intent.setDataAndType(uri, "application/" + fileType);
                }
            } else {
                // No Uri given: expose the file through the FileProvider
                contentUri = FileProvider.getUriForFile(
                        activity.getBaseContext(),
                        activity.getPackageName() + ".fileprovider",
                        file
                );
                if (fileType.equals("jpg")
                        || fileType.equals("jpeg")
                        || fileType.equals("png")) {
                    intent.setDataAndType(contentUri, "image/" + fileType);
                } else {
                    intent.setDataAndType(contentUri, "application/" + fileType);
                }
            }

            // The read grant lets the chosen viewer open the content Uri; NO_HISTORY keeps the
            // viewer activity out of the back stack.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);

            // Only ActivityNotFoundException is caught; any other launch failure propagates.
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                if (fileType.equals("pdf")) {
                    Toast.makeText(
                            activity,
                            activity.getString(R.string.toast_pdf_app_opener),
                            Toast.LENGTH_LONG
                    ).show();
                } else if (fileType.equals("vnd.ms-excel")
                        || fileType.equals("xls")) {
                    Toast.makeText(
                            activity,
                            activity.getString(R.string.toast_excel_app_opener),
                            Toast.LENGTH_LONG
                    ).show();
                } else {
                    // Images end up here, so jpg, jpeg and png show the txt message with the short
                    // duration.
                    Toast.makeText(
                            activity,
                            activity.getString(R.string.toast_txt_app_opener),
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }
        }

        // The dismiss runs for every outcome, including unsupported types and failed launches.
        dialog.dismiss();
    }
}
