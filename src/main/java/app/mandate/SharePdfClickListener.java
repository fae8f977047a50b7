/*
 * Dismisses the prompt dialog and opens the system share chooser for a PDF. It uses a supplied
 * content URI or, failing that, one built for the local file through the app's FileProvider.
 */
package app.mandate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import lorvabex.client.fragments.mandate.MandateListActivity;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class SharePdfClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final Uri fileUri;
    public final MandateListActivity activity;
    public final File pdfFile;

    public SharePdfClickListener(AlertDialog alertDialog, Uri uri, MandateListActivity mandateListActivity, File file) {
        this.dialog = alertDialog;
        this.fileUri = uri;
        this.activity = mandateListActivity;
        this.pdfFile = file;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog dialog = this.dialog;
        int initialCode = MandateListActivity.INITIAL_CODE;
        dialog.dismiss();
        Uri fileUri = this.fileUri;
        Context context = this.activity;
        // A null URI, or one whose text is empty, falls back to the file. The file must then be
        // non-null, or the check below throws.
        if (fileUri == null || Intrinsics.areEqual(fileUri.toString(), "")) {
            File pdfFile = this.pdfFile;
            Context applicationContext = context.getApplicationContext();
            // The authority is the package name plus ".fileprovider", so package com.example.app
            // gives com.example.app.fileprovider. It must match a provider the app declares.
            String string = context.getPackageName() + ".fileprovider";
            Intrinsics.checkNotNull(pdfFile);
            fileUri = FileProvider.getUriForFile(applicationContext, string, pdfFile);
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
        context.startActivity(Intent.createChooser(shareIntent, "Share with"));
    }
}
