/*
 * Click handler that opens a PDF in an external viewer and then closes the dialog. It uses the
 * stored URI or, if that is null or empty, a FileProvider URI for the stored file.
 */
package app.factsheet.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;

import app.R;

import lorvabex.common.factsheet.FactSheetActivity;

import java.io.File;

public final class ViewFileClickListener implements View.OnClickListener {

    public final Uri uri;
    public final FactSheetActivity activity;
    public final File file;
    public final AlertDialog dialog;

    public ViewFileClickListener(AlertDialog dialog, Uri uri, FactSheetActivity activity, File file) {
        this.uri = uri;
        this.activity = activity;
        this.file = file;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent(Intent.ACTION_VIEW);
        Uri uri = this.uri;
        if (uri != null && !Intrinsics.areEqual(uri.toString(), "")) {
            it.setDataAndType(uri, "application/" + "pdf");
        } else {
            Intrinsics.checkNotNull(file);
            it.setDataAndType(FileProvider.getUriForFile(activity.getBaseContext(), activity.getPackageName() + ".fileprovider", file), "application/" + "pdf");
        }
        // The read grant lets the receiving app open a content URI. NO_HISTORY keeps the viewer
        // out of the back stack once the user leaves it.
        it.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        it.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        try {
            activity.startActivity(it);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, activity.getString(R.string.no_application_available_to_view_pdf), Toast.LENGTH_LONG).show();
        }
        // The dialog is dismissed after the launch attempt, whether it succeeded or fell into the
        // toast.
        dialog.dismiss();
    }
}
