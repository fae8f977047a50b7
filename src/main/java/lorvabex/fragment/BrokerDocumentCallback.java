/*
 * Reacts to a report PDF download for DividendReportFragment. While loading it shows a progress
 * dialog, and it hides the dialog when loading ends. Once the file is ready it opens it with two
 * title strings, the "pdf" type, the File and its Uri.
 */
package lorvabex.fragment;

import android.net.Uri;

import java.io.File;

import app.util2.FileCallback;
import app.progress.ProgressHelper;

public final class BrokerDocumentCallback implements FileCallback {
    public final DividendReportFragment fragment;

    public BrokerDocumentCallback(final DividendReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFileReady(final File file, final Uri uri) {
        // brokerActivity takes precedence when set; otherwise hostActivity opens the file.
        // requireActivity throws if the fragment is detached.
        if (this.fragment.brokerActivity != null) {
            this.fragment.brokerActivity.showDownloadedFile(this.fragment.requireActivity(), this.fragment.getString(2131954547), this.fragment.getString(2131954282), "pdf", file, uri);
            return;
        }
        this.fragment.hostActivity.openFile(this.fragment.requireActivity(), this.fragment.getString(2131954547), this.fragment.getString(2131954282), "pdf", file, uri);
    }

    @Override
    public void onLoadingChanged(final boolean b) {
        // true shows the progress message; false hides it.
        if (b) {
            ProgressHelper.show(this.fragment.requireActivity(), this.fragment.getString(2131954287));
            return;
        }
        ProgressHelper.hide();
    }
}
