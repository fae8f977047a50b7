/*
 * Opens a video KYC web page inside a WebView, taking the page address and related values from the
 * launching intent. onCreate first loads the saved session data as JSON. It then reads the domain,
 * result, KYC URL and redirect URL extras, configures the WebView and loads the KYC URL. WebView
 * events go to VideoKycWebViewClient, and the image view's taps go to FinishClickListener, each
 * given this activity.
 */
package lorvabex.common.onboarding;

import app.onboarding5.FinishClickListener;
import app.onboarding5.VideoKycWebViewClient;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.WebLoaderBinding;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.UserSession;
import app.util2.SessionUtils;

public final class VideoKycActivity extends AppCompatActivity {

    public String domainName = "";
    public UserSession sessionManager;
    public String result = "";
    public String kycUrl = "";
    public String redirectUrl = "";
    public static final int DEFAULT_VALUE = 0;
    public WebLoaderBinding binding;
    public JSONObject sessionJson;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SessionUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_kyc);
        sessionManager = UserSession.getInstance(this);
        new Bundle();
        // Null or empty session data gives an empty JSONObject. Data that fails to parse leaves
        // sessionJson null, because the catch block does nothing.
        if (!TextUtils.isEmpty(sessionManager != null ? sessionManager.getSessionData() : null)) {
            try {
                sessionJson = new JSONObject(sessionManager != null ? sessionManager.getSessionData() : null);
            } catch (JSONException e) {
            }
        } else {
            sessionJson = new JSONObject();
        }
        Intent intent = getIntent();
        // The extra takes precedence over the domain stored in the session.
        if (intent != null && intent.hasExtra("domain_name")) {
            domainName = intent.getStringExtra("domain_name");
        } else {
            domainName = sessionManager.getDomainName();
        }
        // Each of these three extras falls back to the empty string when the intent lacks it.
        result = intent != null && intent.hasExtra("result")
                ? intent.getStringExtra("result") : "";
        kycUrl = intent != null && intent.hasExtra("kyc_url")
                ? intent.getStringExtra("kyc_url") : "";
        redirectUrl = intent != null && intent.hasExtra("redirect_url")
                ? intent.getStringExtra("redirect_url") : "";


        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        // CookieManager is shared across the process, but this third-party-cookie flag applies
        // only to the WebView passed in.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);

        // The client is attached before loadUrl, so it already handles the first navigation.
        VideoKycWebViewClient webViewClient = new VideoKycWebViewClient(this);

        binding.webView.setWebViewClient(webViewClient);

        binding.webView.loadUrl(kycUrl);

        binding.imageView.setOnClickListener(new FinishClickListener(this));

    }
}
