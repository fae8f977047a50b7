/*
 * Forwards WebView loading progress to one of two host activity types, chosen by a variant flag
 * that is fixed at construction.
 */
package app.onboarding5;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import lorvabex.activity.WebViewActivity;
import lorvabex.common.onboarding.KycActivity;
import kotlin.jvm.internal.Intrinsics;

public final class WebProgressClient extends WebChromeClient {
    // 0 forwards progress to a KycActivity, anything else to a WebViewActivity
    public final int variant;
    /**
     * Must be a KycActivity when variant is 0 and a WebViewActivity otherwise, or the cast in
     * onProgressChanged throws ClassCastException.
     */
    public final androidx.appcompat.app.AppCompatActivity host;

    public WebProgressClient(androidx.appcompat.app.AppCompatActivity host, int variant) {
        super();
        this.variant = variant;
        this.host = host;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                ((KycActivity) host).setProgress(newProgress * 100);
                break;
            }
            default:
                ((WebViewActivity) host).setProgress(newProgress * 100);
                break;
        }
    }
}
