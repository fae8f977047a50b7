/*
 * Opens a PDF in an external viewer, then closes the dialog. It prefers a supplied URI and
 * otherwise builds a FileProvider URI for the local file.
 */
package app.mandate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.R;

import lorvabex.client.fragments.mandate.MandateListActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class ViewPdfClickListener implements View.OnClickListener {
    public final Uri fileUri;
    public final MandateListActivity activity;
    public final File pdfFile;
    public final AlertDialog dialog;

    public ViewPdfClickListener(AlertDialog alertDialog, Uri uri, MandateListActivity mandateListActivity, File file) {
        this.fileUri = uri;
        this.activity = mandateListActivity;
        this.pdfFile = file;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        File file = this.pdfFile;
        Dialog dialog = this.dialog;
        int initialCode = MandateListActivity.INITIAL_CODE;
        try {
            Intent intent2 = new Intent(Intent.ACTION_VIEW);
            Uri fileUri = this.fileUri;
            MandateListActivity activity = this.activity;
            // The stored URI is used unless it is null or its text is empty. The fallback uses the
            // package name plus ".fileprovider" as the authority and needs a non-null file.
            if (fileUri != null && !Intrinsics.areEqual(fileUri.toString(), "")) {
                intent2.setDataAndType(fileUri, "application/pdf");
            } else {
                Context baseContext = activity.getBaseContext();
                String authority = activity.getPackageName() + ".fileprovider";
                Intrinsics.checkNotNull(file);
                intent2.setDataAndType(FileProvider.getUriForFile(baseContext, authority, file), "application/pdf");
            }
            intent2.addFlags(1);
            intent2.addFlags(1073741824);
            try {
                activity.startActivity(intent2);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, activity.getString(R.string.no_app_installed), 1).show();
            }
            dialog.dismiss();
        } catch (Exception e2) {
            e2.getLocalizedMessage();
            System.out.getClass();
            Toast.makeText(this.activity, this.activity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        }
        // This runs on every path that does not throw, so the dialog closes even when building or
        // launching the intent failed.
        dialog.dismiss();
    }
}
