/*
 * WebViewClient whose load-error callback only checks that its three arguments are non-null and
 * otherwise does nothing, so errors stay silent.
 */
package app.help;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.jvm.internal.Intrinsics;

public final class SilentErrorWebViewClient extends WebViewClient {

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(failingUrl, "failingUrl");
    }
}
