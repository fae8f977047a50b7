/*
 * Shows a cart web page in a WebView that carries the app's own login session. onCreate first runs
 * the dependency-injection setup through inject, then reads the target URL from the launching
 * Intent and configures the WebView. It then copies three session values into the WebView cookie
 * store for that URL and loads it. The retained-state object fetched during setup is shared with
 * onDestroy, which clears its creation extras.
 */
package lorvabex.activity;

import app.errors.ClassMappingKt;

import app.callbacks4.MfuCartRefreshListener;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;

import app.ui.callbacks.ActivityHolder;

import app.databinding.SwipeRefreshBinding;

import app.hilt.RetainedState;

import app.hilt.ActivityComponentHolder;

import dagger.hilt.internal.GeneratedComponentManager;

import app.util2.UserSession;
import app.util2.SessionUtils;

import app.callbacks4.MfuCartWebViewInjector;
import app.callbacks4.MfuCartChromeClient;
import app.callbacks4.MfuCartWebViewClient;

import timber.log.Timber;

import app.kyc.ActivityFinishClickListener;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public final class MfuCartWebView extends ActivityHolder implements GeneratedComponentManager {

    public String url;
    public String comeFrom;
    public UserSession session;
    public SwipeRefreshBinding binding;
    public WebView webView;
    public RetainedState viewModel;
    public volatile ActivityComponentHolder componentManager;
    public final Object componentLock;
    public boolean injected;

    /**
     * The injector is registered before any context exists, so it runs once the context becomes
     * available during creation. url and comeFrom start empty, so they are never null when the
     * Intent lacks those extras.
     */
    public MfuCartWebView() {
        this.componentLock = new Object();
        this.injected = false;

        this.addOnContextAvailableListener(new MfuCartWebViewInjector(this));
        this.comeFrom = "";
        this.url = "";
    }

    /**
     * The holder is created lazily with double-checked locking on componentLock; the field is
     * volatile, so a holder built on one thread is seen fully built by others.
     */
    public final ActivityComponentHolder getComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }

        return this.componentManager;
    }

    public final UserSession getSession() {
        UserSession mSession = session;
        return mSession;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested without an explicit factory go through the factory returned by
        // createViewModelFromActivity, which wraps the superclass default.
        return ClassMappingKt.createViewModelFromActivity(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * This method calls super.onCreate itself, so onCreate must not call it again. viewModel is
     * set only when the Application is a GeneratedComponentManager; otherwise it stays null, which
     * onDestroy allows for.
     */
    public final void inject(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.viewModel = this.getComponentManager().getRetainedComponent();
            if (this.viewModel.isValid()) {
                this.viewModel.creationExtras = this.getDefaultViewModelCreationExtras();
            }
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    private static final int MIXED_CONTENT_MODE = WebSettings.MIXED_CONTENT_NEVER_ALLOW;

    @Override
    public final void onCreate(@org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        this.inject(savedInstanceState);
        // Phones are locked to portrait, since value 1 is SCREEN_ORIENTATION_PORTRAIT; tablets
        // keep their default orientation.
        if (!SessionUtils.isTablet(this)) {
            this.setRequestedOrientation(1);
        }
        ViewDataBinding inflated = DataBindingUtil.setContentView(this, R.layout.mfu_cart_webview_layout);
        binding = (SwipeRefreshBinding) inflated;

        if(getIntent()!=null){
            if(getIntent().hasExtra("comeFrom")){
                // String.valueOf turns a null extra into the text "null" rather than a null
                // reference.
                comeFrom = String.valueOf(getIntent().getStringExtra("comeFrom"));
            }
            if(getIntent().hasExtra("url")){
                url = String.valueOf(getIntent().getStringExtra("url"));
            }
            if(getIntent().hasExtra("exchange")){
                getIntent().getStringExtra("exchange");
            }
        }

        binding.sTextView.setText("MFU Cart");
        webView = findViewById(R.id.swipeRefreshWebView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportMultipleWindows(true);
        // With MIXED_CONTENT_NEVER_ALLOW, an https page will not load plain http subresources.
        webSettings.setMixedContentMode(MIXED_CONTENT_MODE);
        webView.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        webView.setWebViewClient(new MfuCartWebViewClient(this));
        webView.setWebChromeClient(new MfuCartChromeClient(this));

        // Hand the session cookies over to the WebView before loading the cart page
        CookieManager cookieManager = CookieManager.getInstance();
        webView.clearCache(true);
        if(cookieManager != null){
            cookieManager.setAcceptCookie(true);
        }
        if(cookieManager != null){
            cookieManager.setAcceptThirdPartyCookies(webView, true);
        }

        if(cookieManager != null){
            cookieManager.getCookie(url);
        }
        Timber.Forest.d("MFU cart url: " + url, new Object[0]);
        // Each call stores one name=value pair with Path=/ for the url's host. The cart page then
        // receives the app's session on its own requests.
        cookieManager.setCookie(url, "connect.sid="+getSession().getConnectSid()+"; Path=/");
        cookieManager.setCookie(url, "c_ux="+getSession().getCUx()+"; Path=/");
        cookieManager.setCookie(url, "reAuth="+getSession().getReAuth()+"; Path=/");
        cookieManager.getCookie(url);
        Timber.Forest.d("MFU cart cookies set", new Object[0]);

        // Writes the cookie store to persistent storage before the page starts loading.
        cookieManager.flush();

        webView.loadUrl(url);


        final ActivityFinishClickListener mOnClickListener = new ActivityFinishClickListener(this, 1);
        binding.imgHeaderPlaneBack.setOnClickListener(mOnClickListener);

        final MfuCartRefreshListener mOnRefreshListener = new MfuCartRefreshListener(this);
        this.binding.swipeRefresh.setOnRefreshListener(mOnRefreshListener);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Action 0 is ACTION_DOWN, so pressing Back closes the screen at once rather than going
        // back through the WebView history. Other keys get the default handling.
        if (event.getAction() == 0 && keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public final void onDestroy() {
        // Clearing creationExtras stops the retained object from keeping this destroyed activity's
        // extras. The null check covers the case where inject never set viewModel.
        super.onDestroy();
        RetainedState retainedState = viewModel;
        if (retainedState != null) {
            retainedState.creationExtras = null;
        }

    }

}
