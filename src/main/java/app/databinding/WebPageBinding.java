/*
 * Holds references to a page layout's cover image, bold title, progress bar and WebView, each
 * passed through the constructor and stored unchanged. The class has no inflate or bind helpers
 * and binds no data.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import lorvabex.utils.customView.CustomTextViewBold;

public abstract class WebPageBinding extends ViewDataBinding {

    /**
     * The 0 given to super is the number of observable fields. The WebView is stored as given, and
     * no settings are applied to it here.
     */
    public WebPageBinding(DataBindingComponent bindingComponent, View view, ImageView coverImage, CustomTextViewBold boldTitleText, ProgressBar loadingBar, WebView pageWebView) {
        super(bindingComponent, view, 0);
        this.coverImage = coverImage;
        this.boldTitleText = boldTitleText;
        this.loadingBar = loadingBar;
        this.pageWebView = pageWebView;
    }

    public final ImageView coverImage;

    public final CustomTextViewBold boldTitleText;

    public final ProgressBar loadingBar;

    public final WebView pageWebView;

}
