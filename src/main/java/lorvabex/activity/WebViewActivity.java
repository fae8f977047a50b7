/*
 * Shows one web page inside the app. onCreate reads the "url" and "title" extras, hides the
 * toolbar when asked, and sets up a WebView with JavaScript, DOM storage and pinch zoom before
 * loading the url. The WebViewClient keeps http and https links inside the view and passes every
 * other scheme to the system. onBackPressed steps back through the page history before it leaves
 * the activity.
 */
package lorvabex.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.callbacks4.AlertChromeClient;
import app.callbacks4.BaseActivity;

/**
 * A page of the web in the app: the broker's about-us, terms, privacy and web site pages, help,
 * calculators and partner links. Extras: "url", "title", and "isShowToolBar" ("no" hides the bar).
 * Links the web view can't show (mail, phone, store) go to the apps that can.
 */
public class WebViewActivity extends BaseActivity {
    public WebView webView;
    public ProgressBar progressBar;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_screen);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        ((TextView) findViewById(R.id.webview_title)).setText(title == null ? "" : title);
        findViewById(R.id.webview_back).setOnClickListener(v -> onBackPressed());
        // The literal is the receiver of equalsIgnoreCase, so a missing extra keeps the toolbar,
        // and "NO" or "No" hide it just as "no" does.
        if ("no".equalsIgnoreCase(intent.getStringExtra("isShowToolBar"))) {
            findViewById(R.id.webview_toolbar).setVisibility(View.GONE);
        }
        progressBar = findViewById(R.id.webview_progress);
        webView = findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setBuiltInZoomControls(true);
        // Pinch zoom stays on while the on-screen zoom buttons stay hidden.
        settings.setDisplayZoomControls(false);
        webView.setWebChromeClient(new AlertChromeClient(this));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String link) {
                // The spinner goes away once a page finishes loading.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                if (link.startsWith("http://") || link.startsWith("https://")) {
                    // Returning false lets the WebView load web links itself.
                    return false;
                }
                try {
                    // A link such as mailto: or tel: goes to whichever app handles it. If no app
                    // handles it, the exception is dropped, and true is still returned so the
                    // WebView never tries to load the scheme.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                } catch (Exception ignored) {
                }
                return true;
            }
        });
        // A null or empty url leaves the page blank.
        if (url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        // The null check covers a back press that arrives before onCreate has set webView.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
