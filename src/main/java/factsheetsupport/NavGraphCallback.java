package factsheetsupport;

import android.net.Uri;

import android.app.AlertDialog;

import java.io.File;

import app.R;
import app.factsheet.ui.ShareFileClickListener;
import app.factsheet.ui.ViewFileClickListener;
import app.progress.ProgressHelper;
import app.util2.FileCallback;
import lorvabex.common.factsheet.FactSheetActivity;

/**
 * The fact sheet's PDF download (FactSheetActivity.fetchNavGraph, file "factsheet"): progress
 * shows while it loads; once saved, a dialog offers to open the PDF or to share it.
 */
public final class NavGraphCallback implements FileCallback {
    public final FactSheetActivity activity;

    public NavGraphCallback(FactSheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            ProgressHelper.show(activity, activity.getString(R.string.p11_downloading_fact_sheet));
        } else {
            ProgressHelper.hide();
        }
    }

    @Override
    public void onFileReady(File file, Uri uri) {
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.p11_fact_sheet_title)
                .setMessage(R.string.p11_fact_sheet_saved)
                .create();
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, activity.getString(R.string.p11_open), (d, which) -> { });
        dialog.setButton(AlertDialog.BUTTON_NEUTRAL, activity.getString(R.string.p11_share), (d, which) -> { });
        dialog.show();
        // The buttons take the file's listeners once shown, so each can close the dialog itself.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ViewFileClickListener(dialog, uri, activity, file));
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener(new ShareFileClickListener(dialog, uri, activity, file));
    }
}
