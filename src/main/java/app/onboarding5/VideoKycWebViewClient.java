/*
 * Drives the video KYC WebView. A loader is shown when each page starts and hidden when it
 * finishes, and links are loaded in place. When a finished page's URL equals the activity's
 * redirectUrl, ignoring case, a dialog is built that shows the email, mobile number and website
 * from the activity's sessionJson. The dialog's OK button goes through VideoKycDialogClickListener
 * to move on to OnBoardingActivity. The activity's binding must be set before the first page
 * event.
 */
package app.onboarding5;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.databinding.WebLoaderBinding;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

import lorvabex.common.onboarding.VideoKycActivity;

import org.json.JSONObject;

public final class VideoKycWebViewClient extends WebViewClient {
    public final VideoKycActivity activity;

    public VideoKycWebViewClient(VideoKycActivity videoKycActivity) {
        this.activity = videoKycActivity;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        // The loader is hidden on every finish, whether or not the redirect check below matches.
        super.onPageFinished(webView, url);
        VideoKycActivity videoKycActivity = this.activity;
        WebLoaderBinding webLoaderBinding = videoKycActivity.binding;
        if (webLoaderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        webLoaderBinding.loaderView.hideLoader();
        // The WebView's current URL is compared, not the url parameter. Because case is ignored, a
        // redirect that differs only in letter case still opens the dialog.
        if (StringUtils.equalsText(webView != null ? webView.getUrl() : null, videoKycActivity.redirectUrl, true)) {
            videoKycActivity.getClass();
            // The theme and layout are given as resource numbers. The layout must contain mail,
            // phone, website and btnOk views, or findViewById returns null and the calls below
            // throw.
            Dialog dialog = new Dialog(videoKycActivity, 2132017750);
            dialog.setContentView(2131559151);
            TextView mailView = (TextView) dialog.findViewById(R.id.mail);
            TextView phoneView = (TextView) dialog.findViewById(R.id.phone);
            TextView websiteView = (TextView) dialog.findViewById(R.id.website);
            JSONObject emailSource = videoKycActivity.sessionJson;
            // A value is copied only when it is non-empty and not the text "null" in any case.
            // optString returns "" for a missing key, and a JSON null reads as "null", so in both
            // cases the view keeps its layout text.
            if (!TextUtils.isEmpty(emailSource != null ? emailSource.optString("email") : null)) {
                JSONObject emailCheck = videoKycActivity.sessionJson;
                if (!StringUtils.equalsText(emailCheck != null ? emailCheck.optString("email") : null, "null", true)) {
                    JSONObject emailValue = videoKycActivity.sessionJson;
                    mailView.setText(emailValue != null ? emailValue.optString("email") : null);
                }
            }
            JSONObject mobileSource = videoKycActivity.sessionJson;
            // mobileNo1 goes into the phone view under the same two checks.
            if (!TextUtils.isEmpty(mobileSource != null ? mobileSource.optString("mobileNo1") : null)) {
                JSONObject mobileCheck = videoKycActivity.sessionJson;
                if (!StringUtils.equalsText(mobileCheck != null ? mobileCheck.optString("mobileNo1") : null, "null", true)) {
                    JSONObject mobileValue = videoKycActivity.sessionJson;
                    phoneView.setText(mobileValue != null ? mobileValue.optString("mobileNo1") : null);
                }
            }
            JSONObject websiteSource = videoKycActivity.sessionJson;
            // website is filtered the same way before it fills its view.
            if (!TextUtils.isEmpty(websiteSource != null ? websiteSource.optString("website") : null)) {
                JSONObject websiteCheck = videoKycActivity.sessionJson;
                if (!StringUtils.equalsText(websiteCheck != null ? websiteCheck.optString("website") : null, "null", true)) {
                    JSONObject websiteValue = videoKycActivity.sessionJson;
                    websiteView.setText(websiteValue != null ? websiteValue.optString("website") : null);
                }
            }
            // This is the mode 0 listener, which dismisses the dialog, opens OnBoardingActivity
            // and finishes this activity.
            dialog.findViewById(R.id.btnOk).setOnClickListener(new VideoKycDialogClickListener(dialog, videoKycActivity));
            // Back can also close the dialog. That path runs only the dismiss listener, not the OK
            // handler, so the activity stays open.
            dialog.setCancelable(true);
            dialog.setOnDismissListener(new VideoKycDismissListener());
            dialog.show();
        }
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        super.onPageStarted(webView, url, bitmap);
        // Shown at each page start, including pages loaded through shouldOverrideUrlLoading.
        WebLoaderBinding webLoaderBinding = this.activity.binding;
        if (webLoaderBinding != null) {
            webLoaderBinding.loaderView.showLoader();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // true is returned even when nothing was loaded, so the WebView never handles the URL
        // itself, and a null url is simply dropped.
        if (url != null && webView != null) {
            webView.loadUrl(url);
        }
        return true;
    }
}
