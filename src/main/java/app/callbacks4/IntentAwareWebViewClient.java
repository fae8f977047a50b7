/*
 * Keeps http and https navigation inside the WebView and blocks every other scheme. For intent
 * links it loads the browser fallback URL instead, if that URL is a web address. It also hides the
 * activity's progress bar once a page finishes loading.
 */
package app.callbacks4;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import lorvabex.activity.WebActivity;

import java.net.URISyntaxException;

public final class IntentAwareWebViewClient extends WebViewClient {
	public final WebActivity activity;

	public IntentAwareWebViewClient(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		// A finishing activity is left alone, so its views are not updated.
		if (activity.isFinishing()) {
			return;
		}

		activity.progressBar.setVisibility(View.GONE);
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		boolean override = false;
		// Returning false lets the WebView load ordinary web URLs, and a null URL, by itself.
		if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
			override = false;
		} else if (url.startsWith("intent")) {
			try {
				// A malformed intent URI throws URISyntaxException, which is ignored; the link is
				// still blocked.
				Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
				String fallbackUrl = intent.getStringExtra("browser_fallback_url");
				// Only an http or https fallback is loaded, so a fallback with any other scheme is
				// dropped.
				if (fallbackUrl != null && isWebUrl(fallbackUrl)) {
					activity.webView.loadUrl(fallbackUrl);
				}
			} catch (URISyntaxException ignored) {
			}
			override = true;
		} else {
			override = true;
		}
		return override;
	}

	private static boolean isWebUrl(String url) {
		String scheme = Uri.parse(url).getScheme();
		return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
	}
}
