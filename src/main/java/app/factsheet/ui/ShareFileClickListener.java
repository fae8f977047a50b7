/*
 * Click handler that closes a dialog and offers a PDF to other apps through the system share
 * chooser. It uses the stored URI or, when that is absent, a FileProvider URI built for the stored
 * file.
 */
package app.factsheet.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.common.factsheet.FactSheetActivity;

import java.io.File;

public final class ShareFileClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final Uri uri;
    public final FactSheetActivity activity;
    public final File file;

    public ShareFileClickListener(AlertDialog dialog, Uri uri, FactSheetActivity activity, File file) {
        this.dialog = dialog;
        this.uri = uri;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        Uri uri = this.uri;

        // A null or empty URI falls back to the file, which must then be non-null. The authority
        // is the package name plus .fileprovider.
        if (uri == null || Intrinsics.areEqual(uri.toString(), "")) {
            Intrinsics.checkNotNull(file);
            uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getPackageName() + ".fileprovider", file);
        }

        Intent it = new Intent(Intent.ACTION_SEND);
        it.setType("application/pdf");
        it.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(it, "Share with"));
    }
}
