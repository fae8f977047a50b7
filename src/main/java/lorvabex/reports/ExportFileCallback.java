/*
 * Receives an exported file for ClientReportFragment. While loading, it shows or hides the shared
 * ProgressHelper dialog with a downloading message. When the file is ready, it picks a MIME
 * subtype from format and passes the file and uri to ClientActivity.shareFile. The download title
 * and share message strings go along with them.
 */
package lorvabex.reports;

import android.app.Activity;
import android.net.Uri;

import app.util2.FileCallback;

import app.progress.ProgressHelper;

import lorvabex.client.activity.ClientActivity;

import java.io.File;

public final class ExportFileCallback implements FileCallback {
    /**
     * 0 selects PDF; any other value selects Excel.
     */
    public final int format;
    public final ClientReportFragment fragment;

    public ExportFileCallback(ClientReportFragment fragment, int format) {
        this.fragment = fragment;
        this.format = format;
    }

    @Override
    public final void onFileReady(File file, Uri uri) {
        ClientReportFragment fragment = this.fragment;
        String pdfType = "pdf";
        String xlsType = "xls";
        // For example format 1 gives "xls", which is then replaced by "vnd.ms-excel"; format 0
        // stays "pdf".
        String mimeType = this.format != 0 ? xlsType : pdfType;
        if (mimeType.equals(xlsType)) {
            mimeType = "vnd.ms-excel";
        }
        ClientActivity activity = fragment.clientActivity;
        activity.shareFile(activity, fragment.getString(R.string.capital_gain_downloaded), fragment.getString(R.string.p9_share_file_message),
                mimeType, file, uri);
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        ClientReportFragment fragment = this.fragment;
        if (isLoading) {
            // requireActivity throws if the fragment is detached when loading starts.
            Activity activity = fragment.requireActivity();
            String message = fragment.getString(R.string.capital_gain_downloading);
            ProgressHelper.show(activity, message);
        } else {
            ProgressHelper.hide();
        }
    }
}
