/*
 * Hosts the KYC onboarding web page in a WebView and turns the page's reported status into the
 * next screen. onCreate reads the comeFrom and url extras, then either wipes all WebView cookies
 * and storage or seeds the session's three cookies before loading the url. The WebView client,
 * chrome client and download listener get this activity, and navigateAfterKyc later reads its
 * comeFrom, url, webView and session. File picks come back through onActivityResult and WebView
 * permission prompts through onRequestPermissionsResult, each answering a pending callback held in
 * a field. The rest wires the activity into the Hilt component and ViewModel factory.
 */
package lorvabex.activity;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks4.KycDownloadListener;
import app.callbacks4.KycOnboardingWebClient;
import app.callbacks4.KycWebChromeClient;
import app.callbacks4.NewKycWebViewInjector;

import app.databinding.ImageTextViewBinding;

import androidx.appcompat.app.AppCompatActivity;

import lorvabex.client.activity.ClientActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.onboarding.BankSaveOrFinishClickListener;

import app.hilt.ActivityComponentHolder;
import app.hilt.RetainedState;

import dagger.hilt.internal.GeneratedComponentManager;

import app.util2.SessionUtils;
import app.util2.UserSession;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import timber.log.Timber;
import kotlin.text.Regex;

public final class NewKycOnboardingWebView extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Built lazily by getComponentManager; volatile so a holder published under componentLock is
   * seen by every thread.
   */
  public volatile ActivityComponentHolder componentManager;

  public final Object componentLock;

  public boolean injected;

  public ImageTextViewBinding binding;

  public RetainedState hiltViewModelHolder;

  public String sessionCookie;

  public UserSession session;

  /**
   * File chooser callback waiting for a result; onActivityResult answers it once and then clears
   * it.
   */
  public ValueCallback<Uri[]> filePathCallback;

  /**
   * Decides both the cookie handling in onCreate and where navigateAfterKyc sends the user; stays
   * "" when the extra is absent.
   */
  public String comeFrom;

  public String url;

  public static final int defaultInt = 0;

  public WebView webView;

  /**
   * WebView permission prompt waiting for the system dialog; resolved in
   * onRequestPermissionsResult when the request code is permissionRequestCode.
   */
  public PermissionRequest pendingPermissionRequest;

  public final int permissionRequestCode = 1001;

  public NewKycOnboardingWebView() {
    this.componentLock = new Object();
    this.injected = false;
    // Registered in the constructor so the injector runs inside super.onCreate, which
    // initHiltComponent calls before anything in onCreate reads the session.
    this.addOnContextAvailableListener(new NewKycWebViewInjector(this));
    this.comeFrom = "";
    this.url = "";
  }

  /**
   * Throws an uninitialized-property exception if the session was never assigned, so callers need
   * no null check.
   */
  public final UserSession getSession() {
    UserSession currentSession = this.session;
    if (currentSession != null) {
      return currentSession;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("mSession");
      return null;
    }
  }

  // Routes the user onward once the KYC web flow reports its status.
  public static final void navigateAfterKyc(NewKycOnboardingWebView activity, String status, String params) {
    List parts;
    String mobileNo;
    Map queryParams;
    Intent intent;
    Intent intent2;
    // Only sign-up flows read the status; every other origin goes to ClientActivity carrying the
    // status.
    if (Intrinsics.areEqual(activity.comeFrom, "signUp")) {
      if (status.equals("numberAlreadyExist")) {
        try {
          String cleanedUrl = StringsKt.substringAfter(params, "#", "");
          cleanedUrl = StringsKt.substringAfter(cleanedUrl, "?", "");
          parts = StringsKt.split(cleanedUrl, new String[]{"&"}, false, 0);
          ArrayList<Pair<String, String>> pairs = new ArrayList<>();
          for (String part : (Iterable<String>) parts) {
            List keyValue = StringsKt.split(part, new String[]{"="}, false, 0);
            // A part with no "=", including the single empty part from an empty query, makes
            // get(1) throw, and the catch below then skips navigation entirely.
            pairs.add(new Pair<>((String) keyValue.get(0), (String) keyValue.get(1)));
          }
          // toMap keeps the last value when a key repeats, so "mobileNo=1&mobileNo=2" gives "2".
          queryParams = MapsKt.toMap(pairs);
          mobileNo = (String)queryParams.get("mobileNo");
          intent2 = new Intent(activity, LoginActivity.class);
          // FLAG_ACTIVITY_CLEAR_TOP, so an existing LoginActivity in the task is reused with the
          // screens above it closed.
          intent2.setFlags(67108864);
          intent2.putExtra("comingFrom", "SignUpWebViewForOtpLogin");
          intent2.putExtra("mobileNo", mobileNo);
          activity.startActivity(intent2);
        } catch (Exception e) {
        }
      } else {
        CookieManager cookieManager = CookieManager.getInstance();
        WebView currentWebView = activity.webView;
        Intrinsics.checkNotNull(currentWebView);
        currentWebView.clearCache(true);
        if (cookieManager != null) {
          cookieManager.setAcceptCookie(true);
        }

        if (cookieManager != null) {
          cookieManager.setAcceptThirdPartyCookies(activity.webView, true);
        }

        // If no cookies exist for the url this becomes the text "null", which has no matches, so
        // getCookieValue returns null for all three.
        String cookie = String.valueOf(cookieManager != null ? cookieManager.getCookie(activity.url) : null);
        Timber.Forest logger = Timber.Forest;
        Object[] logArgs = new Object[0];
        logger.d("Mira Cookies = ".concat(cookie), logArgs);
        // Copies the web login's cookies into the session so the native screens continue the same
        // server session.
        activity.getSession().setConnectSid(getCookieValue(cookie, "connect.sid"));
        activity.getSession().setCUx(getCookieValue(cookie, "c_ux"));
        activity.getSession().setReAuth(getCookieValue(cookie, "reAuth"));
        intent = new Intent(activity, SplashActivity.class);
        // NEW_TASK, CLEAR_TOP and CLEAR_TASK together start SplashActivity in a fresh task,
        // dropping the sign-up screens.
        intent.setFlags(335577088);
        intent.putExtra("type", "newKycOnboard");
        intent.putExtra("status", status);
        activity.startActivity(intent);
      }
    } else {
      intent2 = new Intent(activity, ClientActivity.class);
      intent2.setFlags(67108864);
      intent2.putExtra("type", "newKycOnboard");
      intent2.putExtra("status", status);
      activity.startActivity(intent2);
    }
  }

  // Extracts the value of a single cookie from a Cookie header string.
  public static String getCookieValue(String cookies, String cookieName) {
    // Matches the name at the start or after ";" plus spaces, capturing up to the next ";";
    // quoting keeps the dot in "connect.sid" literal. Example: "a=1; c_ux=xyz; reAuth=r" with
    // "c_ux" gives "xyz".
    String regex = "(?:^|;\\s*)" + Pattern.quote(cookieName) + "=([^;]*)";
    Pattern pattern = Pattern.compile(regex);
    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
    Matcher matcher = pattern.matcher(cookies);
    Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
    // Only the first match counts, so a duplicated name returns its earliest value; no match
    // returns null.
    MatchResult match = new Regex(regex).find(cookies, 0);
    if (match != null) {
      MatchGroup group = match.getGroups().get(1);
      if (group != null) {
        return group.getValue();
      }
    }
    return null;
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  public final ActivityComponentHolder getComponentManager() {
    // Double-checked locking: the second null test under the lock stops two threads from each
    // building a holder.
    if (this.componentManager == null) {
      Object lock = this.componentLock;
      synchronized (lock) {
        if (this.componentManager == null) {
         this.componentManager = new ActivityComponentHolder(this);
        }
      }
    }

    return this.componentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so ViewModels requested here can be created through the Hilt
    // component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Must come first: it calls super.onCreate, which runs the injector, before the layout, extras
    // or session are used.
    this.initHiltComponent(savedInstanceState);
    if (!SessionUtils.isTablet(this)) {
      // Value 1 is portrait; tablets keep their free rotation.
      this.setRequestedOrientation(1);
    }

    ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_new_kyc_web_view_layout);
    Intrinsics.checkNotNullExpressionValue(binding, "setContentView(...)");
    this.binding = (ImageTextViewBinding)binding;
    if (this.getIntent() != null) {
      // String.valueOf turns a present but null extra into the text "null" rather than leaving the
      // field null.
      if (this.getIntent().hasExtra("comeFrom")) {
        this.comeFrom = String.valueOf(this.getIntent().getStringExtra("comeFrom"));
      }

      if (this.getIntent().hasExtra("url")) {
        this.url = String.valueOf(this.getIntent().getStringExtra("url"));
      }

      if (this.getIntent().hasExtra("exchange")) {
        this.getIntent().getStringExtra("exchange");
      }
    }

    ImageTextViewBinding currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }

    String title = this.getString(R.string.kycOnboarding);
    currentBinding.title.setText((CharSequence)title);
    this.webView = (WebView)this.findViewById(R.id.webview);
    Intrinsics.checkNotNull(this.webView);
    WebSettings webSettings = this.webView.getSettings();
    Intrinsics.checkNotNullExpressionValue(webSettings, "getSettings(...)");
    webSettings.setJavaScriptEnabled(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setDomStorageEnabled(true);
    webSettings.setAllowFileAccess(true);
    webSettings.setSupportMultipleWindows(true);
    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    Intrinsics.checkNotNull(this.webView);
    // Layer type 2 is hardware rendering.
    this.webView.setLayerType(2, null);
    Intrinsics.checkNotNull(this.webView);
    this.webView.setWebViewClient(new KycOnboardingWebClient(this));
    Intrinsics.checkNotNull(this.webView);
    this.webView.setDownloadListener(new KycDownloadListener(this));
    Intrinsics.checkNotNull(this.webView);
    this.webView.setWebChromeClient(new KycWebChromeClient(this));
    CookieManager cookieManager;
    // Any origin other than the three resume values starts from a blank browser: cookies, cache,
    // history, form data and web storage are all removed, so a leftover login cannot leak into a
    // new sign-up.
    if (!Intrinsics.areEqual(this.comeFrom, "pleaseComplete") && !Intrinsics.areEqual(this.comeFrom, "pendingProfile") && !Intrinsics.areEqual(this.comeFrom, "completeProfileForm")) {
      cookieManager = CookieManager.getInstance();
      cookieManager.removeAllCookies(null);
      cookieManager.flush();
      WebView cacheWebView = this.webView;
      if (cacheWebView != null) {
        cacheWebView.clearCache(true);
      }

      WebView historyWebView = this.webView;
      if (historyWebView != null) {
        historyWebView.clearHistory();
      }

      WebView formWebView = this.webView;
      if (formWebView != null) {
        formWebView.clearFormData();
      }

      WebStorage.getInstance().deleteAllData();
    } else {
      // Resume origins instead keep the browser state and inject the session cookies so the page
      // opens already logged in.
      cookieManager = CookieManager.getInstance();
      Intrinsics.checkNotNull(this.webView);
      this.webView.clearCache(true);
      if (cookieManager != null) {
        cookieManager.setAcceptCookie(true);
      }

      if (cookieManager != null) {
        cookieManager.setAcceptThirdPartyCookies(this.webView, true);
      }

      if (cookieManager != null) {
        cookieManager.getCookie(this.url);
      }

      Timber.Forest.d("KYC web url: " + this.url, new Object[0]);
      // Each cookie is set separately with Path=/ so it is sent to every path of the url's host;
      // flush then writes them to disk before loading.
      String cookieHeader = "connect.sid=" + this.getSession().getConnectSid() + "; Path=/";
      cookieManager.setCookie(this.url, cookieHeader);
      cookieHeader = "c_ux=" + this.getSession().getCUx() + "; Path=/";
      cookieManager.setCookie(this.url, cookieHeader);
      cookieHeader = "reAuth=" + this.getSession().getReAuth() + "; Path=/";
      cookieManager.setCookie(this.url, cookieHeader);
      cookieManager.getCookie(this.url);
      Timber.Forest.d("KYC web cookies set", new Object[0]);
      cookieManager.flush();
    }

    Intrinsics.checkNotNull(this.webView);
    // Loading starts only after the cookie branch, so the first request already carries, or lacks,
    // the session cookies.
    this.webView.loadUrl(this.url);
    currentBinding = this.binding;
    if (currentBinding == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      currentBinding = null;
    }

    BankSaveOrFinishClickListener closeListener = new BankSaveOrFinishClickListener(1, this);
    currentBinding.icon.setOnClickListener(closeListener);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Uri[] results = null;
    // Only request code 1 with RESULT_OK (-1) yields a file; any other result leaves results null,
    // which tells the page the pick was cancelled.
    if (requestCode == 1 && resultCode == -1) {
      if (this.filePathCallback == null) {
        return;
      }

      if (data == null || data.getData() == null) {
        results = null;
      } else {
        String dataString = data.getDataString();
        results = new Uri[]{Uri.parse(dataString)};
      }
    }

    // The callback is answered exactly once and then cleared, so a later result cannot reach a
    // stale page.
    if (this.filePathCallback != null) {
      ValueCallback<Uri[]> callback = this.filePathCallback;
      Intrinsics.checkNotNull(callback);
      callback.onReceiveValue(results);
      this.filePathCallback = null;
    }

  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    RetainedState holder = this.hiltViewModelHolder;
    if (holder != null) {
      // Drops the creation extras so the retained holder keeps no reference into this activity.
      holder.creationExtras = null;
    }
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    Intrinsics.checkNotNullParameter(permissions, "permissions");
    Intrinsics.checkNotNullParameter(grantResults, "grantResults");
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    if (requestCode == this.permissionRequestCode) {
      PermissionRequest request;
      // Granted only when results are non-empty and the first is PERMISSION_GRANTED (0); all
      // resources the page asked for are then granted together.
      if ((grantResults.length == 0 ? 1 : 0) == 0 && grantResults[0] == 0) {
        request = this.pendingPermissionRequest;
        if (request != null) {
          request.grant(request.getResources());
        }
      } else {
        request = this.pendingPermissionRequest;
        if (request != null) {
          request.deny();
        }
      }

      // Cleared in both outcomes so the next prompt starts fresh.
      this.pendingPermissionRequest = null;
    }

  }

  @Override
  public final boolean onKeyDown(int keyCode, KeyEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    // A back key press (code 4, action down) closes the screen instead of stepping back through
    // the WebView's history.
    if (event.getAction() == 0 && keyCode == 4) {
      this.finish();
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }

  public final void initHiltComponent(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The component and its retained holder exist only when the application is itself a component
    // manager; extras are attached only to a valid holder.
    if (this.getApplication() instanceof GeneratedComponentManager) {
      this.hiltViewModelHolder = this.getComponentManager().getRetainedComponent();
      if (this.hiltViewModelHolder.isValid()) {
        this.hiltViewModelHolder.creationExtras = this.getDefaultViewModelCreationExtras();
      }
    }

  }
}
