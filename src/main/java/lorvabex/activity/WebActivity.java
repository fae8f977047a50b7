/*
 * Shows a page in a WebView with JavaScript, DOM storage and cookies enabled (third-party cookies
 * included). The title comes from the "title" extra. If the "htmlContent" extra holds markup, that
 * is rendered; otherwise the "url" extra is loaded. AlertChromeClient2 and
 * IntentAwareWebViewClient are both given this activity. Back steps through the page history
 * before leaving the screen.
 */
package lorvabex.activity;

import app.callbacks4.AlertChromeClient2;
import app.callbacks4.BaseActivity;
import app.callbacks4.IntentAwareWebViewClient;

import app.listeners.ActivityClickListener;

import app.util2.SessionUtils;
import app.util2.UserSession;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public class WebActivity extends BaseActivity {
    /** Read by the web screens' click listeners (no status set). */
    public static int status = 0;

    public WebView webView;
    public ProgressBar progressBar;

    public TextView titleView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SessionUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_web_view);

        titleView = findViewById(R.id.titleView);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progress_bar);
        UserSession.getInstance(this);
        ImageView cancelButton = findViewById(R.id.cancelButton);
        // The cancel button's listener is built around this activity.
        cancelButton.setOnClickListener(new ActivityClickListener(this, 1));

        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // A missing htmlContent extra becomes "", which selects the URL branch below.
        String htmlContent = getIntent().hasExtra("htmlContent") ? getIntent().getStringExtra("htmlContent") : "";
        titleView.setText(title);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        webView.setWebChromeClient(new AlertChromeClient2(WebActivity.this));

        // The progress bar is shown only while the activity is not finishing; after that it is
        // left to the attached clients.
        if (!isFinishing()) {
            progressBar.setVisibility(View.VISIBLE);
        }

        webView.setWebViewClient(new IntentAwareWebViewClient(WebActivity.this));
        CookieManager.getInstance().setAcceptCookie(true);

        // An empty string or the text "null" (in any case) counts as no content. For example,
        // "NULL" makes the screen load the url instead. The HTML is loaded with a null base URL.
        if (!htmlContent.equalsIgnoreCase("null") && !htmlContent.equalsIgnoreCase("")) {
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public final void onBackPressed() {
        // Goes back one page while the WebView has history, and closes the screen only at the
        // first page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
