/*
 * Abstract binding that holds an image, a loading indicator and a WebView supplied by a subclass,
 * storing each unchanged and passing 0 to the superclass constructor.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

public abstract class WebLoaderBinding extends BaseBinding {
    public final ImageView imageView;
    public final AVLoadingIndicatorView loaderView;
    public final WebView webView;

    public WebLoaderBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView, AVLoadingIndicatorView loaderView, WebView webView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.loaderView = loaderView;
        this.webView = webView;
    }
}
