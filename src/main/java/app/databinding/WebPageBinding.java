package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import lorvabex.utils.customView.CustomTextViewBold;

import e1.c_2;
import e1.i_2;

public abstract class WebPageBinding extends i_2 {

    /**
     * ImageView, ProgressBar and WebView are unrelated types, so misordering those arguments fails
     * to compile rather than misassigning.
     */
    public WebPageBinding(c_2 bindingComponent, View view, ImageView coverImage, CustomTextViewBold boldTitleText, ProgressBar loadingBar, WebView pageWebView) {
        super(0, view, bindingComponent);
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
