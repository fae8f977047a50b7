/*
 * Shows a success dialog once the KYC web flow reaches the activity's redirect URL, filling its
 * title from the activity's session JSON.
 */
package app.onboarding5

import android.app.Dialog
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import app.callbacks.JsonFieldChecker
import lorvabex.common.onboarding.KycActivity

class KycWebViewClient(val activity: KycActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // The check compares view?.url, the WebView's current address, rather than the url
        // argument. Any other page finishes without a dialog.
        if (view?.url == activity.redirectUrl) {
            val alertDialog = Dialog(activity, R.style.stylish)
            alertDialog.setContentView(R.layout.alert_success)

            val dialog_title = alertDialog.findViewById<View>(R.id.success_title) as TextView
            val dialog_body = alertDialog.findViewById<View>(R.id.success_body) as TextView
            val msg1 = alertDialog.findViewById<View>(R.id.msg1) as TextView
            val yes_btn = alertDialog.requireViewById<View>(R.id.success_ok_btn)

            // Each check skips empty values and the literal string "null". Later fields overwrite
            // earlier ones, so with email and website both set the title shows the website.
            if (!JsonFieldChecker.isJsonFieldEmpty(
                    "email",
                    activity.sessionJson
                ) && activity.sessionJson!!.optString("email") != "null"
            ) {
                dialog_title.text = activity.sessionJson!!.optString("email")
            }
            if (!JsonFieldChecker.isJsonFieldEmpty(
                    "mobileNo1",
                    activity.sessionJson
                ) && activity.sessionJson!!.optString("mobileNo1") != "null"
            ) {
                dialog_title.text = activity.sessionJson!!.optString("mobileNo1")
            }
            if (!JsonFieldChecker.isJsonFieldEmpty(
                    "website",
                    activity.sessionJson
                ) && activity.sessionJson!!.optString("website") != "null"
            ) {
                dialog_title.text = activity.sessionJson!!.optString("website")
            }
            yes_btn.setOnClickListener(DismissAndFinishListener(alertDialog, activity))
            // Back or an outside tap dismisses the dialog without running
            // DismissAndFinishListener.
            alertDialog.setCancelable(true)
            alertDialog.show()
        }
    }
}
