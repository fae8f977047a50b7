/*
 * Click handler that opens a PDF in an external viewer and then closes the dialog. It prefers the
 * stored URI. When that URI is null or empty, it builds a content URI for the stored file through
 * the FileProvider authority, which is the package name plus .fileprovider. If no viewer app is
 * installed, a toast asks the user to install one; any other failure shows a generic error toast.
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

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class OpenMandatePdfListener implements View.OnClickListener {
    public final BseMandateFormActivity activity;
    public final AlertDialog dialog;
    public final File pdfFile;
    public final Uri pdFUri;

    public OpenMandatePdfListener(AlertDialog dialog, Uri uri, BseMandateFormActivity bseMandateFormActivity, File file) {
        this.pdFUri = uri;
        this.activity = bseMandateFormActivity;
        this.pdfFile = file;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BseMandateFormActivity bseMandateFormActivity = this.activity;
        Uri uri = this.pdFUri;
        File file = this.pdfFile;
        Dialog dialog = this.dialog;
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Without a usable URI the local file is shared through the app's FileProvider
            if (uri == null || Intrinsics.areEqual(uri.toString(), "")) {
                StringBuilder sb = new StringBuilder(bseMandateFormActivity.getPackageName());
                sb.append(".fileprovider");
                Context baseContext = bseMandateFormActivity.getBaseContext();
                // Both branches set the MIME type to application/pdf.
                String str2 = "application/" + ((Object) "pdf");
                String strSb = sb.toString();
                // Throws if neither a usable URI nor a file was supplied; the outer catch turns
                // this into the error toast.
                Intrinsics.checkNotNull(file);
                intent.setDataAndType(FileProvider.getUriForFile(baseContext, strSb, file), str2);
            } else {
                intent.setDataAndType(uri, "application/" + ((Object) "pdf"));
            }
            // 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the viewer read the content URI.
            // 1073741824 is FLAG_ACTIVITY_NO_HISTORY, which keeps the viewer out of the back
            // stack.
            intent.addFlags(1);
            intent.addFlags(1073741824);
            try {
                bseMandateFormActivity.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(bseMandateFormActivity, bseMandateFormActivity.getString(R.string.please_install_the_app_to_open_pdf), 1).show();
            }
            dialog.dismiss();
        } catch (Exception e) {
            e.getLocalizedMessage();
            System.out.getClass();
            Toast.makeText(bseMandateFormActivity, bseMandateFormActivity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
        }
        // This also runs after the catch, so the dialog is closed whether or not the PDF opened.
        dialog.dismiss();
    }
}
