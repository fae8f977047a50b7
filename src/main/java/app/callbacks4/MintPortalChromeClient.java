/*
 * Answers a web page's request to close its window by dismissing the popup dialog held on the
 * portal activity.
 */
package app.callbacks4;

import android.app.Dialog;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import lorvabex.activity.AppIntoMintWebPortalActivity;

/**
 * Chrome client for onCloseWindow — dismisses the activity's popup dialog.
 */
public final class MintPortalChromeClient extends WebChromeClient {

    private final AppIntoMintWebPortalActivity activity;

    public MintPortalChromeClient(AppIntoMintWebPortalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCloseWindow(WebView window) {
        AppIntoMintWebPortalActivity self = activity;
        Dialog dialog = self.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        // The field is reset after every close request, whether or not a dialog was showing.
        self.dialog = null;
    }
}
