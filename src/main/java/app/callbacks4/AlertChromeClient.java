/*
 * Shows each JavaScript alert from the page as a native dialog whose single OK button only closes
 * it.
 */
package app.callbacks4;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.ui.callbacks.AlertDialogBuilder;

import lorvabex.activity.WebViewActivity;

public final class AlertChromeClient extends WebChromeClient {
	public final WebViewActivity activity;

	public AlertChromeClient(WebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
		AlertDialogBuilder builder = new AlertDialogBuilder(activity);
		builder.params.message = message;
		builder.setPositiveButton("OK", new DismissOnClickListener());
		builder.show();
		// The JsResult is cancelled as soon as the dialog appears, so the page's script carries on
		// without waiting for OK.
		result.cancel();
		// Returning true means the WebView shows no alert of its own.
		return true;
	}
}
