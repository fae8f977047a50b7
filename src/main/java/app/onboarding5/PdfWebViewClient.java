/*
 * Sends links ending in .pdf out of the WebView to whichever app handles a view intent, and lets
 * the WebView load every other URL itself.
 */
package app.onboarding5;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import lorvabex.common.onboarding.KycActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PdfWebViewClient extends WebViewClient {
    public final KycActivity activity;

    public PdfWebViewClient(KycActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // PDF links are handed to an external viewer instead of the WebView
        if (StringsKt.endsWith(url, ".pdf", false)) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            this.activity.startActivity(intent);
            // Returning true tells the WebView the load was handled, so it does not also try to
            // open the PDF.
            return true;
        }
        return false;
    }
}
