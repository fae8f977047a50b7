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

import lorvabex.client.fragments.mandate.NseMandateFormActivity;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the mandate PDF in a viewer app, using the given URI or, when it is missing or empty,
 * a FileProvider URI for the file, and dismisses the dialog.
 */
public final class NseViewPdfClickListener implements View.OnClickListener {

    public final Uri uri;
    public final NseMandateFormActivity activity;
    public final File file;
    public final AlertDialog dialog;

    public NseViewPdfClickListener(AlertDialog dialog, Uri uri, NseMandateFormActivity activity, File file) {
        this.uri = uri;
        this.activity = activity;
        this.file = file;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        File file = this.file;
        Dialog dialog = this.dialog;
        // Any other exception while opening the PDF is reported to the user, and the dismiss at
        // the end runs on every path.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = this.uri;
            NseMandateFormActivity activity = this.activity;
            try {
                // An empty URI string counts as missing, and a content URI is then built from the
                // file.
                if (uri == null || Intrinsics.areEqual(uri.toString(), "")) {
                    Context baseContext = activity.getBaseContext();
                    Intrinsics.checkNotNull(file);
                    Uri uriForFile = FileProvider.getUriForFile(baseContext, activity.getPackageName() + ".fileprovider", file);
                    intent.setDataAndType(uriForFile, "application/pdf");
                } else {
                    intent.setDataAndType(uri, "application/pdf");
                }
                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the viewer read the
                // FileProvider URI. 1073741824 is FLAG_ACTIVITY_NO_HISTORY.
                intent.addFlags(1);
                intent.addFlags(1073741824);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // string resource shown when no app can open the PDF
                    Toast.makeText(activity, activity.getString(2131954419), 1).show();
                }
                // On success the dialog is dismissed here and again at the end. The second call
                // has no further effect.
                dialog.dismiss();
            } catch (Exception e2) {
                e2.getLocalizedMessage();
                System.out.getClass();
                Toast.makeText(activity, activity.getString(R.string.something_wrong), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
            System.out.getClass();
        }
        dialog.dismiss();
    }
}
