package app.help;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A file the FAQ page links to (a PDF, say) is handed to the phone's browser or viewer, which
 * downloads or opens it; the WebView itself cannot.
 */
public final class HelpDownloadListener implements DownloadListener {
    public final HelpFragment fragment;

    public HelpDownloadListener(HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (!fragment.isAdded()) {
            return;
        }
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
            // nothing on the phone opens the file
        }
    }
}
