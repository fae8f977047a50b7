/*
 * Drives a progress bar from WebView page events and keeps all navigation inside the same WebView.
 * The bar is shown when a page starts and hidden when it finishes. On finish, unless the
 * activity's isNse2 flag is set, a URL containing PurchaseRedirectPage.aspx triggers
 * getPaymentUrl(true).
 */
package app.order;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import text.StringUtils2;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressWebViewClient extends WebViewClient {
    public final BseOrderStatusActivity activity;
    public final ProgressBar progressBar;

    public ProgressWebViewClient(ProgressBar progressBar, BseOrderStatusActivity bseOrderStatusActivity) {
        this.progressBar = progressBar;
        this.activity = bseOrderStatusActivity;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        ProgressBar progressBar = this.progressBar;
        // The bar must be non-null; visibility 8 is GONE.
        Intrinsics.checkNotNull(progressBar);
        progressBar.setVisibility(8);
        BseOrderStatusActivity bseOrderStatusActivity = this.activity;
        // With isNse2 set, the redirect check below is skipped entirely.
        if (bseOrderStatusActivity.isNse2) {
            return;
        }
        Intrinsics.checkNotNull(url);
        // Passes false as the third argument. A URL such as .../PurchaseRedirectPage.aspx?id=1
        // matches because the name appears anywhere in it.
        if (StringUtils2.contains(url, "PurchaseRedirectPage.aspx", false)) {
            bseOrderStatusActivity.getPaymentUrl(true);
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        ProgressBar progressBar = this.progressBar;
        Intrinsics.checkNotNull(progressBar);
        // Visibility 0 is VISIBLE, shown again for every new page.
        progressBar.setVisibility(0);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // Loading here and returning true keeps every link in this WebView rather than handing it
        // to another app.
        webView.loadUrl(url);
        return true;
    }
}
