/*
 * Links a PDF download to the portfolio screen: a loading flag shows or hides the shared
 * ProgressHelper spinner with the loading text, and the finished file is passed to the host
 * activity's openFile as a pdf.
 */
package app.portfolio;

import android.net.Uri;

import app.R;
import app.progress.ProgressHelper;
import app.util2.FileCallback;

import java.io.File;

public final class PdfCallback implements FileCallback {
    public final PortfolioFragment host;

    public PdfCallback(PortfolioFragment host) {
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
        // The file and its Uri go to the activity together with the open-file and open-pdf title
        // strings.
        fragment.activity.openFile(fragment.activity, fragment.getString(R.string.openFile), fragment.getString(R.string.openPdf), "pdf", file, uri);
    }
}
