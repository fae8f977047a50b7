package app.callbacks4;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import lorvabex.activity.NewKycOnboardingWebView;

/**
 * Client of the WebView the KYC page opens as a pop-up window (window.open / target=_blank): the
 * pop-up's address is handed to the browser, the KYC page stays where it is.
 */
public final class KycPopupWebViewClient extends WebViewClient {
    public final NewKycOnboardingWebView activity;

    public KycPopupWebViewClient(NewKycOnboardingWebView activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return openOutside(request.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return openOutside(Uri.parse(url));
    }

    private boolean openOutside(Uri uri) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // No browser: the pop-up is dropped.
        }
        return true;
    }
}
