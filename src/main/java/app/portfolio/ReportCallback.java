/*
 * Serves a report download on the portfolio screen. While the file loads, a true flag shows the
 * ProgressHelper spinner with the loading string and a false flag removes it. The ready file and
 * its Uri are then opened through the host activity as a pdf.
 */
package app.portfolio;

import android.net.Uri;

import app.R;
import app.progress.ProgressHelper;
import app.util2.FileCallback;

import java.io.File;

public final class ReportCallback implements FileCallback {
    public final PortfolioFragment host;

    public ReportCallback(PortfolioFragment host) {
        this.host = host;
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
        if (loading) {
            PortfolioFragment fragment = this.host;
            ProgressHelper.show(fragment.getContext(), fragment.getString(R.string.loading));
        } else {
            ProgressHelper.dismiss();
        }
    }

    @Override
    public final void onFileReady(File file, Uri uri) {
        PortfolioFragment fragment = this.host;
        // Uses the same open-file and open-pdf titles as the PDF download.
        fragment.activity.openFile(fragment.activity, fragment.getString(R.string.openFile), fragment.getString(R.string.openPdf), "pdf", file, uri);
    }
}
