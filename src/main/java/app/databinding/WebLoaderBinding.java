package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import binding.BaseBinding;
import binding.BindingComponent;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class WebLoaderBinding extends BaseBinding {
    public final ImageView imageView;
    public final AVLoadingIndicatorView loaderView;
    public final WebView webView;

    public WebLoaderBinding(BindingComponent _bindingComponent, View _root, ImageView imageView, AVLoadingIndicatorView loaderView, WebView webView) {
        // The 0 is because this class holds no nested binding, only the image, the loading
        // indicator and the web view.
        super(0, _root, _bindingComponent);
        this.imageView = imageView;
        this.loaderView = loaderView;
        this.webView = webView;
    }
}
