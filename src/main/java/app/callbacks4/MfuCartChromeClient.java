/*
 * Connects the MFU cart web page's JavaScript alerts and load progress to the hosting activity.
 * Alerts become native dialogs with an OK button, and progress is passed on after scaling.
 */
package app.callbacks4;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.ui.callbacks.AlertDialogBuilder;
import lorvabex.activity.MfuCartWebView;

public final class MfuCartChromeClient extends WebChromeClient {

    public final MfuCartWebView activity;

    public MfuCartChromeClient(MfuCartWebView mfuCartWebView) {
        this.activity = mfuCartWebView;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        MfuCartWebView mfuCartWebView = this.activity;
        // An alert that arrives while the activity is closing is dropped rather than shown on a
        // dead window, and the script is still released.
        if (mfuCartWebView.isFinishing() || mfuCartWebView.isDestroyed()) {
            result.cancel();
            return true;
        }
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(mfuCartWebView);
        dialogBuilder.params.message = message;
        dialogBuilder.setPositiveButton("OK", new DismissDialogListener());
        dialogBuilder.show();
        // Cancelling right away lets the page's alert() return without waiting for the dialog.
        // Returning true tells the WebView the alert was handled.
        result.cancel();
        return true;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        MfuCartWebView mfuCartWebView = this.activity;
        // WebView reports progress from 0 to 100, and multiplying by 100 maps it onto 0 to 10000,
        // so 45 becomes 4500.
        mfuCartWebView.setProgress(newProgress * 100);
    }
}
