/*
 * Shows a payment confirmation in a WebView, either by opening a URL or by rendering an HTML
 * string passed in. onCreate reads the raw_data and type extras, sets up the page, then loads
 * raw_data as a URL when type is "payNow" and as HTML otherwise. A close listener and a
 * PaymentWebViewClient are given this activity; onStart only asserts that the session is present.
 */
package lorvabex.activity;

import kotlin.text.StringsKt;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.callbacks4.BaseActivity;
import app.callbacks4.PaymentCloseClickListener;
import app.callbacks4.PaymentWebViewClient;

import app.databinding.WebPageBinding;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import app.util2.UserSession;

public final class PaymentActivity extends BaseActivity {
  public static final int defaultInt = 0;

  public WebPageBinding binding;

  public String type = "";

  /**
   * Holds a URL or an HTML document depending on type; loadRawHtml rewrites it in place.
   */
  public String rawData;

  public UserSession session;

  /**
   * Requires rawData to be set; a null value makes checkNotNull throw a NullPointerException,
   * which onCreate's catch absorbs, leaving the page empty.
   */
  public final void loadRawHtml() {
    String rawData = this.rawData;
    Intrinsics.checkNotNull(rawData);
    Pattern lineEnding = Pattern.compile("\\r\\n|\\r|\\n");
    Intrinsics.checkNotNullExpressionValue(lineEnding, "compile(...)");
    CharSequence text = rawData;
    String replacement = "";
    // First removes every CR, LF or CRLF, then the second pattern removes tabs and any CR left,
    // e.g. "<p>\r\n\tHi</p>" becomes "<p>\tHi</p>" and then "<p>Hi</p>".
    String cleaned = lineEnding.matcher(text).replaceAll(replacement);
    Intrinsics.checkNotNullExpressionValue(cleaned, "replaceAll(...)");
    this.rawData = cleaned;
    Pattern tabs = Pattern.compile("\\r\\t|\\r|\\t");
    Intrinsics.checkNotNullExpressionValue(tabs, "compile(...)");
    text = this.rawData;
    cleaned = tabs.matcher(text).replaceAll(replacement);
    Intrinsics.checkNotNullExpressionValue(cleaned, "replaceAll(...)");
    this.rawData = cleaned;
    WebPageBinding currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }

    // A null base URL and history URL render the markup as a standalone page encoded as UTF-8.
    currentBinding.pageWebView.loadDataWithBaseURL((String)null, this.rawData, "text/html", "UTF-8", (String)null);
  }

  @Override
  public final void onBackPressed() {
    super.onBackPressed();
    this.finish();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Orientation is locked to portrait on every API level except 26.
    if (Build.VERSION.SDK_INT != 26) {
      this.setRequestedOrientation(1);
    }

    ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_payment);
    Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
    this.binding = (WebPageBinding)binding;
    this.session = UserSession.getInstance(this);
    WebPageBinding currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }

    String title = this.getString(R.string.paymentConfirmation);
    currentBinding.boldTitleText.setText((CharSequence)title);
    this.rawData = this.getIntent().getStringExtra("raw_data");
    // Either extra may be null; a null type simply fails the "payNow" test below.
    this.type = this.getIntent().getStringExtra("type");
    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }

    PaymentCloseClickListener closeListener = new PaymentCloseClickListener(this);
    currentBinding.coverImage.setOnClickListener(closeListener);
    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }

    WebSettings webSettings = currentBinding.pageWebView.getSettings();
    Intrinsics.checkNotNullExpressionValue(webSettings, "getSettings(...)");
    webSettings.setJavaScriptEnabled(true);
    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }

    currentBinding.pageWebView.getSettings().getJavaScriptEnabled();
    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }

    currentBinding.pageWebView.getSettings().getAllowContentAccess();
    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }

    currentBinding.pageWebView.getSettings().getAllowFileAccess();
    webSettings.setDomStorageEnabled(true);
    webSettings.setAllowFileAccess(true);
    webSettings.setSupportMultipleWindows(true);
    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    // Pinch zoom stays on while the on-screen zoom buttons are hidden.
    webSettings.setBuiltInZoomControls(true);
    webSettings.setDisplayZoomControls(false);
    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }

    // Layer type 2 is hardware rendering.
    currentBinding.pageWebView.setLayerType(2, null);

    try {
      // Case-insensitive, so "PAYNOW" also counts; any other value, or none, renders raw_data as
      // HTML.
      if (StringsKt.equals(this.type, "payNow", true)) {
        currentBinding = this.binding;
        if (currentBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          currentBinding = null;
        }

        WebView pageWebView = currentBinding.pageWebView;
        String url = this.rawData;
        Intrinsics.checkNotNull(url);
        pageWebView.loadUrl(url);
      } else {
        this.loadRawHtml();
      }
    } catch (NullPointerException e) {
    }

    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }

    // The client is attached only after loading has been requested, and it is set even when the
    // catch above absorbed a failure.
    PaymentWebViewClient webViewClient = new PaymentWebViewClient(this);
    currentBinding.pageWebView.setWebViewClient(webViewClient);
  }

  @Override
  public final void onStart() {
    super.onStart();
    UserSession currentSession = this.session;
    // Throws if UserSession.getInstance gave no session.
    Intrinsics.checkNotNull(currentSession);
  }
}
