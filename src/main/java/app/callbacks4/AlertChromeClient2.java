/*
 * Shows JavaScript alert() calls from a WebView as a native dialog built on the held WebActivity,
 * with one OK button.
 */
package app.callbacks4;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.ui.callbacks.AlertDialogBuilder;

import lorvabex.activity.WebActivity;

public final class AlertChromeClient2 extends WebChromeClient {
   public final WebActivity activity;

   public AlertChromeClient2(WebActivity activity) {
      super();
      this.activity = activity;
   }

   // Shows page alerts in a native dialog instead of the WebView's default one.
   @Override
   public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
      AlertDialogBuilder builder = new AlertDialogBuilder(this.activity);
      builder.params.message = message;
      builder.setPositiveButton("OK", new DismissClickListener2());
      builder.show();
      // The JsResult is cancelled as soon as the dialog is shown, so the page's alert call returns
      // without waiting for the OK tap. Returning true stops the WebView from showing its own
      // dialog as well.
      result.cancel();
      return true;
   }
}
