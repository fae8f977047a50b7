/*
 * Click handler that shares the mandate PDF of NseMandateFormActivity through the system chooser,
 * after closing its dialog.
 */
package app.mandate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import lorvabex.client.fragments.mandate.NseMandateFormActivity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dismisses the dialog and shares the mandate PDF, using the given URI or, when it is
 * missing or empty, a FileProvider URI for the file.
 */
public final class NseSharePdfClickListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final Uri uri;
    public final NseMandateFormActivity activity;
    public final File file;

    public NseSharePdfClickListener(AlertDialog dialog, Uri uri, NseMandateFormActivity activity, File file) {
        this.dialog = dialog;
        this.uri = uri;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        Uri uri = this.uri;
        NseMandateFormActivity activity = this.activity;
        // A null URI, or one with empty text, falls back to FileProvider with the authority
        // package name plus ".fileprovider". That authority must match a declared provider, and
        // file must then be non-null or NullPointerException is thrown.
        if (uri == null || Intrinsics.areEqual(uri.toString(), "")) {
            Context applicationContext = activity.getApplicationContext();
            File file = this.file;
            Intrinsics.checkNotNull(file);
            uri = FileProvider.getUriForFile(applicationContext, activity.getPackageName() + ".fileprovider", file);
        }
        // The chooser titled "Share with" lists apps that accept a PDF sent as EXTRA_STREAM.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(intent, "Share with"));
    }
}
