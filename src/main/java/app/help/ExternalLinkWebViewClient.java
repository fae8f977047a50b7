package app.help;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import text.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ExternalLinkWebViewClient extends WebViewClient {

    public final HelpFragment fragment;



    public ExternalLinkWebViewClient(final HelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");

        // Links ending in ".pdf" or starting with "whatsapp:" go to another app through
        // ACTION_VIEW. Returning true stops the WebView from loading them.
        if (StringUtils.endsWith(url, ".pdf", false) || StringUtils.startsWith(url, "whatsapp:", false)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                this.fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app can handle the link; leave the WebView where it is.
            }
            return true;
        }
        // All other URLs load inside the WebView.
        return false;
    }
}
